package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.auth.totp.TotpViewModel;

/**
 * Typed view references for R.layout.fragment_totp, plus the bindable view model slot. Each final
 * field is assigned once in the constructor and holds the view found when the layout was bound.
 */
public abstract class FragmentTotpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CardView cardView;

  /**
   * edit1 to edit6 are text views, one per code position. Each shows its own view model value; the
   * user does not type into them.
   */
  @NonNull
  public final AppCompatTextView edit1;

  @NonNull
  public final AppCompatTextView edit2;

  @NonNull
  public final AppCompatTextView edit3;

  @NonNull
  public final AppCompatTextView edit4;

  @NonNull
  public final AppCompatTextView edit5;

  @NonNull
  public final AppCompatTextView edit6;

  @NonNull
  public final AppCompatImageView imgTimer;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final ConstraintLayout otpView;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Write this only through setViewModel, which also sets the dirty bit and requests a rebind. A
   * direct write leaves the views stale.
   */
  @Bindable
  protected TotpViewModel mViewModel;

  /**
   * Arguments must come in the order the subclass passes them. The six text fields and the four
   * constraint layouts share a type, so reordering them still compiles but silently swaps views.
   */
  protected FragmentTotpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialButton btnConfirm, CardView cardView,
      AppCompatTextView edit1, AppCompatTextView edit2, AppCompatTextView edit3,
      AppCompatTextView edit4, AppCompatTextView edit5, AppCompatTextView edit6,
      AppCompatImageView imgTimer, ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      ConstraintLayout layoutTimer, ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      ConstraintLayout otpView, AppCompatTextView textTime, AppCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.imgTimer = imgTimer;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutTimer = layoutTimer;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.otpView = otpView;
    this.textTime = textTime;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted. With no view model the bound texts become null and the click handlers do
   * nothing.
   */
  public abstract void setViewModel(@Nullable TotpViewModel viewModel);

  @Nullable
  public TotpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is returned
   * unattached.
   */
  @NonNull
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil's static methods to avoid creating a compile-time dependency to
   * DataBindingComponent to the Data Binding generated BR class.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTotpBinding)ViewDataBinding.<FragmentTotpBinding>inflateInternal(inflater, R.layout.fragment_totp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil's static methods to avoid creating a compile-time dependency to
   * DataBindingComponent to the Data Binding generated BR class.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTotpBinding)ViewDataBinding.<FragmentTotpBinding>inflateInternal(inflater, R.layout.fragment_totp, null, false, component);
  }

  /**
   * view must be the root of a fragment_totp layout. A view from any other layout cannot be bound
   * here.
   */
  public static FragmentTotpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil's static methods to avoid creating a compile-time dependency to
   * DataBindingComponent to the Data Binding generated BR class.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTotpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTotpBinding)bind(component, view, R.layout.fragment_totp);
  }
}
