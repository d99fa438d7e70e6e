/*
 * Holds typed references to the views of the fragment_auth_request layout together with one
 * bindable RequestAuthViewModel, and offers static factories that either inflate that layout or
 * attach to a view tree that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_auth_request, and both bind overloads end
 * in ViewDataBinding.bind, so the layout's concrete subclass does the view lookup. Callers hand
 * over the model through the abstract setViewModel; FragmentAuthRequestBindingImpl stores it in
 * mViewModel and schedules a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.auth.request.RequestAuthViewModel;

public abstract class FragmentAuthRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgFirstLayout;

  @NonNull
  public final AppCompatImageView imgSecondLayout;

  @NonNull
  public final AppCompatImageView imgThirdLayout;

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
   * Protected so the subclass's setViewModel can write it; getViewModel and the subclass's click
   * handler read it back.
   */
  @Bindable
  protected RequestAuthViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and keeps each one in the field of the same
   * name; _localFieldCount goes to the superclass as the number of observed fields, which is 2 in
   * FragmentAuthRequestBindingImpl.
   */
  protected FragmentAuthRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnComplete, FrameLayout frameLayout, AppCompatImageView imgFirstLayout,
      AppCompatImageView imgSecondLayout, AppCompatImageView imgThirdLayout,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, AppCompatImageView logoPage,
      AppCompatTextView textContent, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.frameLayout = frameLayout;
    this.imgFirstLayout = imgFirstLayout;
    this.imgSecondLayout = imgSecondLayout;
    this.imgThirdLayout = imgThirdLayout;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.logoPage = logoPage;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * Null is accepted; in FragmentAuthRequestBindingImpl a null model leaves both bound texts null
   * and makes the button click do nothing.
   */
  public abstract void setViewModel(@Nullable RequestAuthViewModel viewModel);

  @Nullable
  public RequestAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated root is returned unattached, and root only supplies
    // its layout params.
    return ViewDataBinding.<FragmentAuthRequestBinding>inflateInternal(inflater, R.layout.fragment_auth_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned tree is detached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentAuthRequestBinding>inflateInternal(inflater, R.layout.fragment_auth_request, null, false, component);
  }

  public static FragmentAuthRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only fits when view is the root of a tree inflated from fragment_auth_request.
    return (FragmentAuthRequestBinding)bind(component, view, R.layout.fragment_auth_request);
  }
}
