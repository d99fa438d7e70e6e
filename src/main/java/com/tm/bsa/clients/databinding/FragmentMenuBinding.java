/*
 * Holds typed references to the views of the fragment_menu layout and a MenuViewModel variable,
 * with static factories that inflate that layout or bind an existing view through the Android data
 * binding library. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_menu. A concrete subclass fills every view field through the protected
 * constructor and implements setViewModel, which stores the model in mViewModel for getViewModel
 * to return.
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
import com.tm.bsa.clients.presentation.view.menu.MenuViewModel;

/**
 * Abstract so that the subclass decides how setting the view model marks its bindings dirty. Every
 * view field is final, non-null and assigned once in the constructor, so each refers to a view of
 * one particular inflation.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView authArrow;

  @NonNull
  public final AppCompatImageView authHistory;

  @NonNull
  public final AppCompatTextView authHistoryText;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView customer;

  @NonNull
  public final AppCompatImageView customerArrow;

  @NonNull
  public final AppCompatTextView customerText;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDark;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutMenuAuth;

  @NonNull
  public final ConstraintLayout layoutMenuCustomer;

  @NonNull
  public final ConstraintLayout layoutMenuMyInfo;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatImageView myInfo;

  @NonNull
  public final AppCompatImageView myInfoArrow;

  @NonNull
  public final AppCompatTextView myInfoText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order and the subclass passes them cast from its mapped
   * bindings array. A mismatch between that order and the casts either throws ClassCastException
   * or, for two views of the same type, silently assigns them to the wrong fields.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView authArrow, AppCompatImageView authHistory, AppCompatTextView authHistoryText,
      AppCompatImageView back, AppCompatImageView customer, AppCompatImageView customerArrow,
      AppCompatTextView customerText, ConstraintLayout layoutContent, ConstraintLayout layoutDark,
      ConstraintLayout layoutMain, ConstraintLayout layoutMenuAuth, ConstraintLayout layoutMenuCustomer,
      ConstraintLayout layoutMenuMyInfo, ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      AppCompatImageView myInfo, AppCompatImageView myInfoArrow, AppCompatTextView myInfoText,
      AppCompatTextView title, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the base tracks; the subclass passes 0
    // because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.authArrow = authArrow;
    this.authHistory = authHistory;
    this.authHistoryText = authHistoryText;
    this.back = back;
    this.customer = customer;
    this.customerArrow = customerArrow;
    this.customerText = customerText;
    this.layoutContent = layoutContent;
    this.layoutDark = layoutDark;
    this.layoutMain = layoutMain;
    this.layoutMenuAuth = layoutMenuAuth;
    this.layoutMenuCustomer = layoutMenuCustomer;
    this.layoutMenuMyInfo = layoutMenuMyInfo;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.myInfo = myInfo;
    this.myInfoArrow = myInfoArrow;
    this.myInfoText = myInfoText;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind. A null model is
   * accepted, and click handlers then skip their calls.
   */
  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. In both cases root supplies
    // the layout parameters for the top view.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // container layout parameters.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind helper which binding to create for a view already
    // inflated from fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
