/*
 * Gives typed, non-null access to every view in the fragment_view_otp_code layout, plus a
 * ViewOtpCodeViewModel variable for the screen that shows a one-time code. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_view_otp_code, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). A subclass passes the located views into the protected
 * constructor, which keeps them in public final fields. It also implements the abstract
 * setViewModel, while getViewModel returns the stored mViewModel.
 */
package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.auth.otp.ViewOtpCodeViewModel;

/**
 * Abstract, so instances come only from the static factories, which return the concrete subclass
 * for this layout.
 */
public abstract class FragmentViewOtpCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView contentTitle;

  /**
   * The six code positions, edit1 to edit6, are plain text views, so they display characters
   * rather than accept typing.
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

  /**
   * Here otpView is a ConstraintLayout that groups the six digit views, not a dedicated code-entry
   * widget.
   */
  @NonNull
  public final ConstraintLayout otpView;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ViewOtpCodeViewModel mViewModel;

  /**
   * The argument order must match the subclass's casts from its bindings array; _localFieldCount
   * goes to the superclass to size its tracking of observed fields.
   */
  protected FragmentViewOtpCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialButton btnCancel, MaterialButton btnConfirm,
      AppCompatTextView content, AppCompatTextView contentTitle, AppCompatTextView edit1,
      AppCompatTextView edit2, AppCompatTextView edit3, AppCompatTextView edit4,
      AppCompatTextView edit5, AppCompatTextView edit6, AppCompatImageView imgTimer,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, ConstraintLayout layoutTimer,
      ConstraintLayout layoutToolBar, AppCompatImageView logoPage, ConstraintLayout otpView,
      AppCompatTextView textTime, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.contentTitle = contentTitle;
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
   * Abstract so the subclass can mark its bindings dirty whenever the model is replaced.
   */
  public abstract void setViewModel(@Nullable ViewOtpCodeViewModel viewModel);

  @Nullable
  public ViewOtpCodeViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the default component is filled
    // in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this layout id decides what every factory inflates.
    return ViewDataBinding.<FragmentViewOtpCodeBinding>inflateInternal(inflater, R.layout.fragment_view_otp_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentViewOtpCodeBinding>inflateInternal(inflater, R.layout.fragment_view_otp_code, null, false, component);
  }

  @NonNull
  public static FragmentViewOtpCodeBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewOtpCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, so the result is cast to this
    // binding.
    return (FragmentViewOtpCodeBinding)bind(component, view, R.layout.fragment_view_otp_code);
  }
}
