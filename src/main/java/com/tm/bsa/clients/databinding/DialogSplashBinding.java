/*
 * Holds typed references to the views with ids in the dialog_splash layout, plus a bindable
 * SplashViewModel slot. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_splash. The library then creates the concrete subclass registered for that
 * layout, and the factory returns it cast to this type. The view fields are assigned once in the
 * constructor and never change. What setViewModel does with the model is left to the subclass.
 */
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
import com.tm.bsa.clients.presentation.view.a_splash.SplashViewModel;

public abstract class DialogSplashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final ConstraintLayout layoutBoxCamera;

  @NonNull
  public final ConstraintLayout layoutBoxLocation;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView textCamera;

  @NonNull
  public final AppCompatTextView textCameraExp;

  @NonNull
  public final AppCompatTextView textLocation;

  @NonNull
  public final AppCompatTextView textLocationExp;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * The int argument tells the base class how many observable fields the subclass will track. The
   * view arguments arrive already cast from the subclass's binding array, in the order of this
   * parameter list, which is not the layout's order.
   */
  protected DialogSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAllow, AppCompatImageView imgCamera, AppCompatImageView imgLocation,
      ConstraintLayout layoutBoxCamera, ConstraintLayout layoutBoxLocation,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrapper, AppCompatTextView textCamera,
      AppCompatTextView textCameraExp, AppCompatTextView textLocation,
      AppCompatTextView textLocationExp, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.imgCamera = imgCamera;
    this.imgLocation = imgLocation;
    this.layoutBoxCamera = layoutBoxCamera;
    this.layoutBoxLocation = layoutBoxLocation;
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.textCamera = textCamera;
    this.textCameraExp = textCameraExp;
    this.textLocation = textLocation;
    this.textLocationExp = textLocationExp;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so callers that never set one
    // pass null through to the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies layout params for the inflated top view
    // even when attachToRoot is false; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the top view gets no layout params from a
    // container until it is added somewhere.
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, null, false, component);
  }

  @NonNull
  public static DialogSplashBinding bind(@NonNull View view) {
    // For a view that is already inflated from dialog_splash, this reuses it instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for dialog_splash,
    // which is a subclass of this type.
    return (DialogSplashBinding)bind(component, view, R.layout.dialog_splash);
  }
}
