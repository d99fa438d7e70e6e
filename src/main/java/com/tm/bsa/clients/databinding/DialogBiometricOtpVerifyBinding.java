/*
 * Typed holder for the views of the R.layout.dialog_biometric_otp_verify layout, among them an
 * edit field, a time text and one button, and for the BiometricOtpVerifyViewModel bound to it.
 * Static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * setViewModel is left to subclasses and fills mViewModel, which getViewModel returns. The
 * constructor sets each view field once.
 */
package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.dialog.BiometricOtpVerifyViewModel;

public abstract class DialogBiometricOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoSearch;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSearchEdit;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected BiometricOtpVerifyViewModel mViewModel;

  protected DialogBiometricOtpVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoSearch, AppCompatTextView contentText,
      AppCompatEditText editSearch, ConstraintLayout layoutMain,
      ConstraintLayout layoutSearchEdit, ConstraintLayout layoutWrapper,
      AppCompatTextView timeText, AppCompatTextView titleText) {
    // The base constructor runs before the final view fields receive the views the subclass passes
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoSearch = btnGoSearch;
    this.contentText = contentText;
    this.editSearch = editSearch;
    this.layoutMain = layoutMain;
    this.layoutSearchEdit = layoutSearchEdit;
    this.layoutWrapper = layoutWrapper;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Subclasses store the model here; null is accepted by the signature.
   */
  public abstract void setViewModel(@Nullable BiometricOtpVerifyViewModel viewModel);

  @Nullable
  public BiometricOtpVerifyViewModel getViewModel() {
    // Returns the model stored last, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static DialogBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_biometric_otp_verify, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogBiometricOtpVerifyBinding>inflateInternal(inflater, R.layout.dialog_biometric_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_biometric_otp_verify, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricOtpVerifyBinding>inflateInternal(inflater, R.layout.dialog_biometric_otp_verify, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static DialogBiometricOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBiometricOtpVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type; the layout id given here selects the binding.
    return (DialogBiometricOtpVerifyBinding)bind(component, view, R.layout.dialog_biometric_otp_verify);
  }
}
