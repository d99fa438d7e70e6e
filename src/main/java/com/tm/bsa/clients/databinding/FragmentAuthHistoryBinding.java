/*
 * Holds typed references to the toolbar, back button, logo, title, RecyclerView and layout
 * containers of the fragment_auth_history layout, plus a bindable AuthHistoryViewModel slot. Every
 * static factory passes R.layout.fragment_auth_history to ViewDataBinding. The library then
 * returns the concrete binding class for that layout, cast to this type. The view fields are fixed
 * at construction, and setViewModel is left abstract for the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.menu.authHistory.AuthHistoryViewModel;

public abstract class FragmentAuthHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  /**
   * The list view for this screen; this class gives it no adapter or layout manager, so callers
   * must set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until the concrete setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected AuthHistoryViewModel mViewModel;

  /**
   * The views arrive in this parameter order, already cast. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected FragmentAuthHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ConstraintLayout layoutMain, ConstraintLayout layoutToolBar,
      AppCompatImageView logoPage, RecyclerView recyclerView, AppCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthHistoryViewModel viewModel);

  @Nullable
  public AuthHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the top view its layout params, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<FragmentAuthHistoryBinding>inflateInternal(inflater, R.layout.fragment_auth_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without container layout params.
    return ViewDataBinding.<FragmentAuthHistoryBinding>inflateInternal(inflater, R.layout.fragment_auth_history, null, false, component);
  }

  @NonNull
  public static FragmentAuthHistoryBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_auth_history instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // fragment_auth_history.
    return (FragmentAuthHistoryBinding)bind(component, view, R.layout.fragment_auth_history);
  }
}
