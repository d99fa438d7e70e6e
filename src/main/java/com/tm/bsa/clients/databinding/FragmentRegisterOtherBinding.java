package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.register.other.RegisterOtherViewModel;

/**
 * Abstract binding for R.layout.fragment_register_other, the second registration step (user id
 * and name). The root NestedScrollView and the next button have no id and no public field.
 */
public abstract class FragmentRegisterOtherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView editEmailPhoneNumber;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editUserKey;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final AppCompatTextView textHelperName;

  @NonNull
  public final AppCompatTextView textHelperUser;

  @NonNull
  public final AppCompatTextView textTitleMessage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleEmailPhoneNumber;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titleUserKey;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setViewModel in the subclass. It may be null.
   */
  @Bindable
  protected RegisterOtherViewModel mViewModel;

  protected FragmentRegisterOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, CardView cardView, AppCompatTextView editEmailPhoneNumber,
      AppCompatEditText editName, AppCompatEditText editUserKey, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      ProgressBar progressLoading, AppCompatTextView textHelperName,
      AppCompatTextView textHelperUser, AppCompatTextView textTitleMessage, AppCompatTextView title,
      AppCompatTextView titleEmailPhoneNumber, AppCompatTextView titleName,
      AppCompatTextView titleUserKey, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardView = cardView;
    this.editEmailPhoneNumber = editEmailPhoneNumber;
    this.editName = editName;
    this.editUserKey = editUserKey;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.progressLoading = progressLoading;
    this.textHelperName = textHelperName;
    this.textHelperUser = textHelperUser;
    this.textTitleMessage = textTitleMessage;
    this.title = title;
    this.titleEmailPhoneNumber = titleEmailPhoneNumber;
    this.titleName = titleName;
    this.titleUserKey = titleUserKey;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterOtherViewModel viewModel);

  @Nullable
  public RegisterOtherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register_other, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterOtherBinding>inflateInternal(inflater, R.layout.fragment_register_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register_other, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterOtherBinding>inflateInternal(inflater, R.layout.fragment_register_other, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_register_other
   * layout, because the result is cast to this type.
   */
  public static FragmentRegisterOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRegisterOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterOtherBinding)bind(component, view, R.layout.fragment_register_other);
  }
}
