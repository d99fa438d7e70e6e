/*
 * Gives typed, non-null access to every view in the fragment_verify_otp layout, plus a
 * VerifyOtpViewModel variable for the one-time-code verification screen. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_verify_otp,
 * and the shorter overloads fill in DataBindingUtil.getDefaultComponent(). The protected
 * constructor gets each view already located by a subclass and keeps it in a public final field.
 * setViewModel is abstract, so the concrete subclass decides how a new view model marks bindings
 * dirty, while getViewModel returns whatever that setter last stored.
 */
package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.tm.bsa.clients.presentation.view.register.otp.VerifyOtpViewModel;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Abstract, so a binding is obtained only through the static factories, which return the concrete
 * subclass registered for this layout.
 */
public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatImageView imgTimer;

  @NonNull
  public final ConstraintLayout layoutBox;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatTextView linkTextAgainInput;

  @NonNull
  public final AppCompatTextView linkTextResendOtp;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final AppCompatTextView textOtpMessage;

  @NonNull
  public final AppCompatTextView textOtpNumber;

  @NonNull
  public final AppCompatTextView textOtpNumberResendMessage;

  @NonNull
  public final AppCompatTextView textOtpNumberWrong;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected VerifyOtpViewModel mViewModel;

  /**
   * The view parameters must arrive in exactly this order, because the subclass casts each one
   * from a fixed slot of its bindings array. _localFieldCount goes to the superclass, which uses
   * it to size its tracking of observed fields.
   */
  protected FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialButton btnNext, AppCompatImageView imgTimer,
      ConstraintLayout layoutBox, ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      ConstraintLayout layoutTimer, ConstraintLayout layoutToolBar,
      AppCompatTextView linkTextAgainInput, AppCompatTextView linkTextResendOtp,
      AppCompatImageView logoPage, OtpTextView otpView, ProgressBar progressLoading,
      AppCompatTextView textOtpMessage, AppCompatTextView textOtpNumber,
      AppCompatTextView textOtpNumberResendMessage, AppCompatTextView textOtpNumberWrong,
      AppCompatTextView textTime, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnNext = btnNext;
    this.imgTimer = imgTimer;
    this.layoutBox = layoutBox;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutTimer = layoutTimer;
    this.layoutToolBar = layoutToolBar;
    this.linkTextAgainInput = linkTextAgainInput;
    this.linkTextResendOtp = linkTextResendOtp;
    this.logoPage = logoPage;
    this.otpView = otpView;
    this.progressLoading = progressLoading;
    this.textOtpMessage = textOtpMessage;
    this.textOtpNumber = textOtpNumber;
    this.textOtpNumberResendMessage = textOtpNumberResendMessage;
    this.textOtpNumberWrong = textOtpNumberWrong;
    this.textTime = textTime;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass so that storing the model can also set its dirty bits and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable VerifyOtpViewModel viewModel);

  @Nullable
  public VerifyOtpViewModel getViewModel() {
    // Returns null before any view model has been set, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload below with root null and attachToRoot false, so
    // the inflated hierarchy has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id in this call decides which layout every
    // factory produces.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so layout params from a container are not
    // applied.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, so the result is cast to this
    // binding.
    return (FragmentVerifyOtpBinding)bind(component, view, R.layout.fragment_verify_otp);
  }
}
