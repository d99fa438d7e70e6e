/*
 * Typed holder for the views of the R.layout.dialog_biometric_change_detect layout, which has
 * three buttons, and for the BiometricChangeDetectViewModel bound to it. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel, which fills mViewModel for getViewModel. The eight view fields are set once, in
 * the constructor.
 */
package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.dialog.BiometricChangeDetectViewModel;

public abstract class DialogBiometricChangeDetectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnSms;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrap;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected BiometricChangeDetectViewModel mViewModel;

  protected DialogBiometricChangeDetectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnEmail,
      MaterialButton btnSms, AppCompatTextView contentText, ConstraintLayout layoutBtn,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrap, AppCompatTextView titleText) {
    // The base constructor has to run before the final view fields can be assigned; each parameter
    // lands in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEmail = btnEmail;
    this.btnSms = btnSms;
    this.contentText = contentText;
    this.layoutBtn = layoutBtn;
    this.layoutMain = layoutMain;
    this.layoutWrap = layoutWrap;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model and request a rebind; with null, clicks in
   * DialogBiometricChangeDetectBindingImpl are ignored.
   */
  public abstract void setViewModel(@Nullable BiometricChangeDetectViewModel viewModel);

  @Nullable
  public BiometricChangeDetectViewModel getViewModel() {
    // Returns whatever setViewModel stored last, possibly null.
    return mViewModel;
  }

  @NonNull
  public static DialogBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_biometric_change_detect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated views are not added to root, which then only provides
    // layout parameters.
    return ViewDataBinding.<DialogBiometricChangeDetectBinding>inflateInternal(inflater, R.layout.dialog_biometric_change_detect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_biometric_change_detect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricChangeDetectBinding>inflateInternal(inflater, R.layout.dialog_biometric_change_detect, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static DialogBiometricChangeDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBiometricChangeDetectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides the binding produced, so the cast is to this type.
    return (DialogBiometricChangeDetectBinding)bind(component, view, R.layout.dialog_biometric_change_detect);
  }
}
