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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.register.device.RegisterDeviceViewModel;

/**
 * Abstract binding for R.layout.fragment_register_device, the form for registering this device
 * to an existing account: user id, name, and the email or phone number that receives the OTP.
 * The fragment colours tabBarEmail/tabBarSms and shows layoutEmail or layoutPhoneNumber.
 */
public abstract class FragmentRegisterDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final AppCompatEditText editUserKey;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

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
  public final AppCompatTextView textOtpSend;

  @NonNull
  public final AppCompatTextView textPhoneNumber;

  @NonNull
  public final AppCompatTextView textTabEmail;

  @NonNull
  public final AppCompatTextView textTabSms;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titleUserKey;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setViewModel in the subclass. It may be null, and then clicks do
   * nothing and typed text is not stored.
   */
  @Bindable
  protected RegisterDeviceViewModel mViewModel;

  protected FragmentRegisterDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, MaterialButton btnNext,
      AppCompatEditText editEmail, AppCompatEditText editName, AppCompatEditText editPhoneNumber,
      AppCompatEditText editUserKey, ConstraintLayout layoutContent, ConstraintLayout layoutEmail,
      ConstraintLayout layoutMain, ConstraintLayout layoutPhoneNumber,
      ConstraintLayout layoutTabBar, ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      ProgressBar progressLoading, MaterialCardView tabBarEmail, MaterialCardView tabBarSms,
      AppCompatTextView textCountryCode, AppCompatTextView textOtpSend,
      AppCompatTextView textPhoneNumber, AppCompatTextView textTabEmail,
      AppCompatTextView textTabSms, AppCompatTextView title, AppCompatTextView titleEmail,
      AppCompatTextView titleName, AppCompatTextView titleUserKey, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnNext = btnNext;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhoneNumber = editPhoneNumber;
    this.editUserKey = editUserKey;
    this.layoutContent = layoutContent;
    this.layoutEmail = layoutEmail;
    this.layoutMain = layoutMain;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutTabBar = layoutTabBar;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.progressLoading = progressLoading;
    this.tabBarEmail = tabBarEmail;
    this.tabBarSms = tabBarSms;
    this.textCountryCode = textCountryCode;
    this.textOtpSend = textOtpSend;
    this.textPhoneNumber = textPhoneNumber;
    this.textTabEmail = textTabEmail;
    this.textTabSms = textTabSms;
    this.title = title;
    this.titleEmail = titleEmail;
    this.titleName = titleName;
    this.titleUserKey = titleUserKey;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterDeviceViewModel viewModel);

  @Nullable
  public RegisterDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_register_device
   * layout, because the result is cast to this type.
   */
  public static FragmentRegisterDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRegisterDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterDeviceBinding)bind(component, view, R.layout.fragment_register_device);
  }
}
