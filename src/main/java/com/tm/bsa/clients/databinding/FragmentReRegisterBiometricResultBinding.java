package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricResultViewModel;

/**
 * Abstract binding for R.layout.fragment_re_register_biometric_result. The fragment writes the
 * image, texts and button tint for success or failure.
 */
public abstract class FragmentReRegisterBiometricResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Written only through setViewModel in the subclass. It may be null, and then a click on
   * btnComplete does nothing.
   */
  @Bindable
  protected ReRegisterBiometricResultViewModel mViewModel;

  protected FragmentReRegisterBiometricResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnComplete, AppCompatImageView imgView,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, AppCompatImageView logoPage,
      AppCompatTextView textContent, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.imgView = imgView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.logoPage = logoPage;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable ReRegisterBiometricResultViewModel viewModel);

  @Nullable
  public ReRegisterBiometricResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentReRegisterBiometricResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_re_register_biometric_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReRegisterBiometricResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReRegisterBiometricResultBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentReRegisterBiometricResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_re_register_biometric_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReRegisterBiometricResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReRegisterBiometricResultBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric_result, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_re_register_biometric_result
   * layout, because the result is cast to this type.
   */
  public static FragmentReRegisterBiometricResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentReRegisterBiometricResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReRegisterBiometricResultBinding)bind(component, view, R.layout.fragment_re_register_biometric_result);
  }
}
