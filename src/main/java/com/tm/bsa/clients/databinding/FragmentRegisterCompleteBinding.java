/*
 * Holds typed references to the views of the fragment_register_complete layout, including the
 * btnComplete button and two text views, along with a RegisterCompleteViewModel reference. Every
 * inflate and bind factory hands that layout id to ViewDataBinding, with DataBindingUtil's default
 * component when none is given. The returned subclass fills the final view fields through the
 * protected constructor. The view model is set through the abstract setViewModel and read back
 * with getViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.register.complete.RegisterCompleteViewModel;

/**
 * Abstract so the view-model wiring lives in a subclass. The final view fields keep the same views
 * for the binding's lifetime.
 */
public abstract class FragmentRegisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComplete;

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

  @Bindable
  protected RegisterCompleteViewModel mViewModel;

  /**
   * Each view is stored as passed, so a subclass must supply them in this parameter order or
   * fields like textTitle and textContent would be swapped.
   */
  protected FragmentRegisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnComplete, AppCompatImageView imgView,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, ConstraintLayout layoutToolBar,
      AppCompatImageView logoPage, AppCompatTextView textContent, AppCompatTextView textTitle,
      AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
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

  /**
   * Implementations store the model and decide whether a rebind follows. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable RegisterCompleteViewModel viewModel);

  @Nullable
  public RegisterCompleteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_register_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_register_complete, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component, without inflating a new
   * one.
   */
  public static FragmentRegisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegisterCompleteBinding)bind(component, view, R.layout.fragment_register_complete);
  }
}
