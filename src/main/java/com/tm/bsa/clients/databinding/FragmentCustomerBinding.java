/*
 * Holds typed references to the views of the fragment_customer layout, among them a toolbar, two
 * ConstraintLayout rows named btnAsk and btnEmail and several text labels, plus a bindable
 * CustomerViewModel. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_customer, and the bind overloads reach ViewDataBinding.bind. View lookup and
 * any updates driven by the model therefore happen in the layout's concrete subclass. setViewModel
 * is abstract; getViewModel returns whatever the subclass stored, or null before any model is set.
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

import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.menu.customer.CustomerViewModel;

public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView auth;

  @NonNull
  public final AppCompatTextView authLevelText;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout btnAsk;

  @NonNull
  public final ConstraintLayout btnEmail;

  @NonNull
  public final AppCompatImageView iconSet;

  @NonNull
  public final AppCompatTextView iconSetText;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final ConstraintLayout layoutVersion;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView menuTextExp;

  @NonNull
  public final AppCompatTextView menuTextTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the subclass's setViewModel; stays null until a model is set.
   */
  @Bindable
  protected CustomerViewModel mViewModel;

  /**
   * Each of the sixteen view parameters is stored in the field of the same name, so a subclass
   * must pass the views in exactly this order; _localFieldCount goes to the superclass as the
   * number of observed fields.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView auth, AppCompatTextView authLevelText, AppCompatImageView back,
      ConstraintLayout btnAsk, ConstraintLayout btnEmail, AppCompatImageView iconSet,
      AppCompatTextView iconSetText, ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      ConstraintLayout layoutToolBar, ConstraintLayout layoutVersion, AppCompatImageView logoPage,
      AppCompatTextView menuTextExp, AppCompatTextView menuTextTitle, AppCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.authLevelText = authLevelText;
    this.back = back;
    this.btnAsk = btnAsk;
    this.btnEmail = btnEmail;
    this.iconSet = iconSet;
    this.iconSetText = iconSetText;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.layoutVersion = layoutVersion;
    this.logoPage = logoPage;
    this.menuTextExp = menuTextExp;
    this.menuTextTitle = menuTextTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the layout's subclass; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view is returned detached, and root only supplies layout
    // params.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned tree has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    // view must already be inflated from fragment_customer; this overload adds only the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_customer tree.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
