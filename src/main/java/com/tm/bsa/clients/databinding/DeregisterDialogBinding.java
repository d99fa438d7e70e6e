/*
 * Typed holder for the views of the R.layout.deregister_dialog layout and for the
 * DeregisterDialogViewModel bound to it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel, which stores the model in
 * mViewModel for getViewModel to read back. The view fields are fixed once, by the constructor.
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
import com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterDialogViewModel;

public abstract class DeregisterDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGoSearch;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected DeregisterDialogViewModel mViewModel;

  protected DeregisterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnGoSearch, AppCompatTextView contentText,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrapper,
      AppCompatTextView titleText) {
    // The base constructor must run first; the view fields are final, so these assignments are the
    // only place they get values, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGoSearch = btnGoSearch;
    this.contentText = contentText;
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and in
   * DeregisterDialogBindingImpl clicks then do nothing.
   */
  public abstract void setViewModel(@Nullable DeregisterDialogViewModel viewModel);

  @Nullable
  public DeregisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeregisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.deregister_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeregisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DeregisterDialogBinding>inflateInternal(inflater, R.layout.deregister_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeregisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.deregister_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeregisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeregisterDialogBinding>inflateInternal(inflater, R.layout.deregister_dialog, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static DeregisterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeregisterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the layout id passed here selects which binding is built.
    return (DeregisterDialogBinding)bind(component, view, R.layout.deregister_dialog);
  }
}
