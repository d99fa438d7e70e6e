/*
 * Holds typed references to the views of the fragment_auth_result layout together with a bindable
 * RequestAuthResultViewModel, and provides static factories for that layout. All inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_auth_result, and the bind
 * overloads end in ViewDataBinding.bind. The layout's subclass therefore performs the view lookup
 * and receives the model through setViewModel.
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
import com.tm.bsa.clients.presentation.view.auth.result.RequestAuthResultViewModel;

public abstract class FragmentAuthResultBinding extends ViewDataBinding {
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
   * Written by the subclass's setViewModel; read by getViewModel and by the subclass's click
   * handler.
   */
  @Bindable
  protected RequestAuthResultViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the superclass; FragmentAuthResultBindingImpl passes 0
   * because it observes no LiveData.
   */
  protected FragmentAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnComplete, AppCompatImageView imgView, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, AppCompatImageView logoPage, AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.imgView = imgView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.logoPage = logoPage;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * Null is accepted; FragmentAuthResultBindingImpl then ignores button clicks.
   */
  public abstract void setViewModel(@Nullable RequestAuthResultViewModel viewModel);

  @Nullable
  public RequestAuthResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned unattached, and root only supplies
    // layout params.
    return ViewDataBinding.<FragmentAuthResultBinding>inflateInternal(inflater, R.layout.fragment_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the tree is detached and built without parent layout params.
    return ViewDataBinding.<FragmentAuthResultBinding>inflateInternal(inflater, R.layout.fragment_auth_result, null, false, component);
  }

  public static FragmentAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_auth_result tree for the lookup and the cast to fit.
    return (FragmentAuthResultBinding)bind(component, view, R.layout.fragment_auth_result);
  }
}
