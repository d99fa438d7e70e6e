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

import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricViewModel;

/**
 * Abstract binding for R.layout.fragment_re_register_biometric, shown while the biometric prompt
 * for re-registration is open. No view reads the view model.
 */
public abstract class FragmentReRegisterBiometricBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setViewModel; no expression reads it.
   */
  @Bindable
  protected ReRegisterBiometricViewModel mViewModel;

  protected FragmentReRegisterBiometricBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgView, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      AppCompatTextView textContent, AppCompatTextView textTitle, AppCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ReRegisterBiometricViewModel viewModel);

  @Nullable
  public ReRegisterBiometricViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_re_register_biometric, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReRegisterBiometricBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_re_register_biometric, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReRegisterBiometricBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_re_register_biometric
   * layout, because the result is cast to this type.
   */
  public static FragmentReRegisterBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentReRegisterBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReRegisterBiometricBinding)bind(component, view, R.layout.fragment_re_register_biometric);
  }
}
