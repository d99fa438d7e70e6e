/*
 * Holds typed references to the views in the fragment_register_biometric_scan layout, together
 * with a RegisterBiometricScanViewModel reference. Each inflate and bind factory passes that
 * layout id to ViewDataBinding, using DataBindingUtil's default component when none is supplied.
 * The returned subclass fills the final view fields through the protected constructor. The view
 * model is set through the abstract setViewModel and read back with getViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.register.biometric.RegisterBiometricScanViewModel;

/**
 * Abstract because setViewModel is implemented by a subclass. The view fields are final and
 * assigned once in the constructor.
 */
public abstract class FragmentRegisterBiometricScanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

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
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected RegisterBiometricScanViewModel mViewModel;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this sequence.
   * _localFieldCount is forwarded to the base class unchanged.
   */
  protected FragmentRegisterBiometricScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView imgView,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, ConstraintLayout layoutToolBar,
      AppCompatImageView logoPage, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgView = imgView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations decide whether storing the model also schedules a rebind. Passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable RegisterBiometricScanViewModel viewModel);

  @Nullable
  public RegisterBiometricScanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBiometricScanBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so container layout parameters are not applied.
   */
  @NonNull
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBiometricScanBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_scan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRegisterBiometricScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBiometricScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegisterBiometricScanBinding)bind(component, view, R.layout.fragment_register_biometric_scan);
  }
}
