/*
 * Holds the views of the user-registration layout and provides the static ways to inflate or bind
 * it. A concrete subclass supplies setViewModel and the binding logic. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind for
 * R.layout.fragment_register_user and cast the result to this type.
 */
package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel;

public abstract class FragmentRegisterUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutTabBar;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final MaterialCardView tabBarEmail;

  @NonNull
  public final MaterialCardView tabBarSms;

  @NonNull
  public final AppCompatTextView textCountryCode;

  @NonNull
  public final AppCompatTextView textHelperEmail;

  @NonNull
  public final AppCompatTextView textHelperPhoneNumber;

  @NonNull
  public final AppCompatTextView textOtpSend;

  @NonNull
  public final AppCompatTextView textPhoneNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a view model is set; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected RegisterUserViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive in a fixed positional order and are stored unchanged in the final fields.
   */
  protected FragmentRegisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, CardView cardView, AppCompatEditText editEmail,
      AppCompatEditText editPhoneNumber, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, ConstraintLayout layoutTabBar, ConstraintLayout layoutToolBar,
      AppCompatImageView logoPage, ProgressBar progressLoading, MaterialCardView tabBarEmail,
      MaterialCardView tabBarSms, AppCompatTextView textCountryCode,
      AppCompatTextView textHelperEmail, AppCompatTextView textHelperPhoneNumber,
      AppCompatTextView textOtpSend, AppCompatTextView textPhoneNumber, TextView title,
      AppCompatTextView titleEmail, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardView = cardView;
    this.editEmail = editEmail;
    this.editPhoneNumber = editPhoneNumber;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutTabBar = layoutTabBar;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.progressLoading = progressLoading;
    this.tabBarEmail = tabBarEmail;
    this.tabBarSms = tabBarSms;
    this.textCountryCode = textCountryCode;
    this.textHelperEmail = textHelperEmail;
    this.textHelperPhoneNumber = textHelperPhoneNumber;
    this.textOtpSend = textOtpSend;
    this.textPhoneNumber = textPhoneNumber;
    this.title = title;
    this.titleEmail = titleEmail;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete subclass, which decides how storing the view model leads to updating the
   * views.
   */
  public abstract void setViewModel(@Nullable RegisterUserViewModel viewModel);

  @Nullable
  public RegisterUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params from XML are not resolved against a container;
    // the cast fails if the layout yields a different binding type.
    return (FragmentRegisterUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_user, null, false, component);
  }

  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is also added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentRegisterUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_user, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterUserBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, for example a fragment's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view by the fragment_register_user layout id; the cast fails if
    // that id maps to a different binding class.
    return (FragmentRegisterUserBinding)bind(component, view, R.layout.fragment_register_user);
  }
}
