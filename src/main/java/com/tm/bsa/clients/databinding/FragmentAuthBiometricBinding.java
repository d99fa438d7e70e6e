/*
 * Holds typed references to the views with ids in the fragment_auth_biometric layout, plus a
 * bindable RequestBiometricAuthViewModel slot. The static inflate and bind factories all pass
 * R.layout.fragment_auth_biometric to ViewDataBinding. The library builds the concrete subclass
 * for that layout, and the factories return it as this type. The view fields are final and set
 * once by the constructor. What setViewModel does is decided by the subclass.
 */
package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.auth.biometric.RequestBiometricAuthViewModel;

public abstract class FragmentAuthBiometricBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgFirstLayout;

  @NonNull
  public final AppCompatImageView imgSecondLayout;

  @NonNull
  public final AppCompatImageView imgThirdLayout;

  @NonNull
  public final FrameLayout imgView;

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
   * Stays null until setViewModel is called on the concrete binding, which is why getViewModel is
   * marked nullable.
   */
  @Bindable
  protected RequestBiometricAuthViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views come already cast
   * from the subclass, in this parameter order rather than the layout's.
   */
  protected FragmentAuthBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imgFirstLayout, AppCompatImageView imgSecondLayout,
      AppCompatImageView imgThirdLayout, FrameLayout imgView, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, AppCompatImageView logoPage, AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgFirstLayout = imgFirstLayout;
    this.imgSecondLayout = imgSecondLayout;
    this.imgThirdLayout = imgThirdLayout;
    this.imgView = imgView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.logoPage = logoPage;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable RequestBiometricAuthViewModel viewModel);

  @Nullable
  public RequestBiometricAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, the top view takes its layout params. It is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAuthBiometricBinding>inflateInternal(inflater, R.layout.fragment_auth_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached until the caller adds its root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the top view's own layout params come only from what is set
    // later.
    return ViewDataBinding.<FragmentAuthBiometricBinding>inflateInternal(inflater, R.layout.fragment_auth_biometric, null, false, component);
  }

  @NonNull
  public static FragmentAuthBiometricBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_auth_biometric, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id.
    return (FragmentAuthBiometricBinding)bind(component, view, R.layout.fragment_auth_biometric);
  }
}
