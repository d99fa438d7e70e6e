/*
 * Base binding class for the fragment_registered_main layout. It holds final references to fifteen
 * views and a bindable RegisteredMainViewModel, and leaves setViewModel to a subclass that does
 * the actual binding. The static inflate methods build a binding by inflating that layout
 * resource, and the bind methods attach one to a view already inflated from it. Overloads without
 * a component argument pass the default component from DataBindingUtil.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel;

public abstract class FragmentRegisteredMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAuthCancel;

  @NonNull
  public final MaterialButton btnAuthStart;

  @NonNull
  public final FloatingActionButton btnOtpAuth;

  @NonNull
  public final FloatingActionButton btnPlus;

  @NonNull
  public final FloatingActionButton btnQrAuth;

  @NonNull
  public final AppCompatImageView imgBottomLogo;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final ConstraintLayout layoutAuth;

  @NonNull
  public final ConstraintLayout layoutAuthMenu;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textOtp;

  @NonNull
  public final AppCompatTextView textQrAuth;

  @NonNull
  public final AppCompatTextView textRequestAuth;

  @NonNull
  public final AppCompatTextView textRequestUrl;

  /**
   * Protected so the subclass's setViewModel can store into it; stays null until a view model is
   * set, and getViewModel returns it as is.
   */
  @Bindable
  protected RegisteredMainViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive in this
   * fixed order and must match the slots the subclass extracts.
   */
  protected FragmentRegisteredMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAuthCancel, MaterialButton btnAuthStart, FloatingActionButton btnOtpAuth,
      FloatingActionButton btnPlus, FloatingActionButton btnQrAuth,
      AppCompatImageView imgBottomLogo, AppCompatImageView imgLogo, AppCompatImageView imgMenu,
      ConstraintLayout layoutAuth, ConstraintLayout layoutAuthMenu, ConstraintLayout layoutMain,
      AppCompatTextView textOtp, AppCompatTextView textQrAuth, AppCompatTextView textRequestAuth,
      AppCompatTextView textRequestUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthCancel = btnAuthCancel;
    this.btnAuthStart = btnAuthStart;
    this.btnOtpAuth = btnOtpAuth;
    this.btnPlus = btnPlus;
    this.btnQrAuth = btnQrAuth;
    this.imgBottomLogo = imgBottomLogo;
    this.imgLogo = imgLogo;
    this.imgMenu = imgMenu;
    this.layoutAuth = layoutAuth;
    this.layoutAuthMenu = layoutAuthMenu;
    this.layoutMain = layoutMain;
    this.textOtp = textOtp;
    this.textQrAuth = textQrAuth;
    this.textRequestAuth = textRequestAuth;
    this.textRequestUrl = textRequestUrl;
  }

  public abstract void setViewModel(@Nullable RegisteredMainViewModel viewModel);

  @Nullable
  public RegisteredMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned unattached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentRegisteredMainBinding>inflateInternal(inflater, R.layout.fragment_registered_main, null, false, component);
  }

  @NonNull
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentRegisteredMainBinding>inflateInternal(inflater, R.layout.fragment_registered_main, root, attachToRoot, component);
  }

  public static FragmentRegisteredMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisteredMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_registered_main; the result of the base bind call
    // is cast to this type.
    return (FragmentRegisteredMainBinding)bind(component, view, R.layout.fragment_registered_main);
  }
}
