/*
 * Holds the views of the fragment_deregister_device layout as final fields, along with the
 * @Bindable DeregisterViewModel. It offers static inflate and bind entry points that create the
 * binding for that layout. Subclasses set the fields through the protected constructor and supply
 * setViewModel. The overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads that take one.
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

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterViewModel;

public abstract class FragmentDeregisterDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnDeregister;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgDeregister;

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
   * Set by setViewModel in the subclass; getViewModel returns it unchanged, and it is null until a
   * model is set.
   */
  @Bindable
  protected DeregisterViewModel mViewModel;

  /**
   * The subclass must pass views in this exact parameter order. _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected FragmentDeregisterDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialButton btnDeregister, CardView cardView,
      AppCompatImageView imgDeregister, ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      ConstraintLayout layoutToolBar, AppCompatImageView logoPage, AppCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnDeregister = btnDeregister;
    this.cardView = cardView;
    this.imgDeregister = imgDeregister;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeregisterViewModel viewModel);

  @Nullable
  public DeregisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated one, always with
    // R.layout.fragment_deregister_device.
    return ViewDataBinding.<FragmentDeregisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_deregister_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeregisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_deregister_device, null, false, component);
  }

  public static FragmentDeregisterDeviceBinding bind(@NonNull View view) {
    // view must be the root of a fragment_deregister_device layout. bind looks up the binding for
    // that layout id, and the cast assumes it is this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeregisterDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeregisterDeviceBinding)bind(component, view, R.layout.fragment_deregister_device);
  }
}
