/*
 * Holds typed references to every view in the fragment_register_biometric_choice layout, plus the
 * RegisterBiometricChoiceViewModel it binds to. All static inflate and bind factories pass that
 * layout id to ViewDataBinding. They use DataBindingUtil's default component when none is given
 * and return a subclass that fills the view fields through the protected constructor. Callers
 * attach the view model through setViewModel, which a subclass implements, and read it back with
 * getViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.register.biometric.RegisterBiometricChoiceViewModel;

/**
 * Abstract so a subclass supplies the view-model wiring. The view fields are final and set once in
 * the constructor, so each one refers to the same view for the binding's whole life.
 */
public abstract class FragmentRegisterBiometricChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnBiometric;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout btnPassword;

  @NonNull
  public final AppCompatImageView imageBiometric;

  @NonNull
  public final AppCompatImageView imagePassword;

  @NonNull
  public final ConstraintLayout layoutBiometric;

  @NonNull
  public final ConstraintLayout layoutChoice;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView textBiometric;

  @NonNull
  public final AppCompatTextView textOtpMessage;

  @NonNull
  public final AppCompatTextView textOtpNumber;

  @NonNull
  public final AppCompatTextView textPassword;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RegisterBiometricChoiceViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks. Each view argument is
   * stored exactly as passed, so a subclass must supply the views in this parameter order or the
   * fields point at the wrong widgets.
   */
  protected FragmentRegisterBiometricChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnBiometric, MaterialButton btnNext,
      ConstraintLayout btnPassword, AppCompatImageView imageBiometric,
      AppCompatImageView imagePassword, ConstraintLayout layoutBiometric,
      ConstraintLayout layoutChoice, ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      ConstraintLayout layoutPassword, ConstraintLayout layoutToolBar,
      AppCompatImageView logoPage, AppCompatTextView textBiometric,
      AppCompatTextView textOtpMessage, AppCompatTextView textOtpNumber,
      AppCompatTextView textPassword, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBiometric = btnBiometric;
    this.btnNext = btnNext;
    this.btnPassword = btnPassword;
    this.imageBiometric = imageBiometric;
    this.imagePassword = imagePassword;
    this.layoutBiometric = layoutBiometric;
    this.layoutChoice = layoutChoice;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutPassword = layoutPassword;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.textBiometric = textBiometric;
    this.textOtpMessage = textOtpMessage;
    this.textOtpNumber = textOtpNumber;
    this.textPassword = textPassword;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and decide whether the views need a rebind. Passing null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable RegisterBiometricChoiceViewModel viewModel);

  @Nullable
  public RegisterBiometricChoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching the view only when attachToRoot is true. The three-argument
   * form delegates here with the default binding component.
   */
  @NonNull
  public static FragmentRegisterBiometricChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBiometricChoiceBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_choice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a container are not
   * applied.
   */
  @NonNull
  public static FragmentRegisterBiometricChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBiometricChoiceBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_choice, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default binding component, instead of
   * inflating a new one.
   */
  public static FragmentRegisterBiometricChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBiometricChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegisterBiometricChoiceBinding)bind(component, view, R.layout.fragment_register_biometric_choice);
  }
}
