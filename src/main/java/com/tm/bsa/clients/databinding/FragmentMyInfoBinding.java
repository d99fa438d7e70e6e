/*
 * Holds typed references to the views of the fragment_my_info layout and a MyInfoViewModel
 * variable, with static factories that inflate that layout or bind an existing view through the
 * Android data binding library. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call inflateInternal
 * or bind with R.layout.fragment_my_info. A subclass supplies the view references through the
 * protected constructor and implements setViewModel. getViewModel returns whatever that setter
 * last stored in mViewModel.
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
import com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel;

/**
 * Abstract so that the subclass decides how a new model marks its bindings dirty. Every view field
 * is final and non-null, set once from the mapped views, and refers to the views of one inflation
 * only.
 */
public abstract class FragmentMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView auth;

  @NonNull
  public final AppCompatTextView authLevelText;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout btnAuthLevel;

  @NonNull
  public final ConstraintLayout btnDevice;

  @NonNull
  public final ConstraintLayout btnIconReset;

  @NonNull
  public final ConstraintLayout btnWebsiteLink;

  @NonNull
  public final AppCompatTextView dateDataText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView iconSet;

  @NonNull
  public final AppCompatTextView iconSetText;

  @NonNull
  public final AppCompatTextView idDataText;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatImageView myInfoBox;

  @NonNull
  public final AppCompatTextView nameDataText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView number;

  @NonNull
  public final AppCompatTextView phoneNumText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MyInfoViewModel mViewModel;

  /**
   * Arguments follow alphabetical field order and must match the order in which a subclass passes
   * its mapped views. Two views of the same type in swapped positions would land in the wrong
   * fields without any error, while a type mismatch fails at the subclass's cast.
   */
  protected FragmentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView auth, AppCompatTextView authLevelText, AppCompatImageView back,
      ConstraintLayout btnAuthLevel, ConstraintLayout btnDevice, ConstraintLayout btnIconReset,
      ConstraintLayout btnWebsiteLink, AppCompatTextView dateDataText, AppCompatTextView dateText,
      AppCompatImageView iconSet, AppCompatTextView iconSetText, AppCompatTextView idDataText,
      AppCompatTextView idText, ConstraintLayout layoutContent, ConstraintLayout layoutInfo,
      ConstraintLayout layoutMain, ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      AppCompatImageView myInfoBox, AppCompatTextView nameDataText, AppCompatTextView nameText,
      AppCompatImageView number, AppCompatTextView phoneNumText, AppCompatTextView title,
      Toolbar toolbar) {
    // _localFieldCount tells the base how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.authLevelText = authLevelText;
    this.back = back;
    this.btnAuthLevel = btnAuthLevel;
    this.btnDevice = btnDevice;
    this.btnIconReset = btnIconReset;
    this.btnWebsiteLink = btnWebsiteLink;
    this.dateDataText = dateDataText;
    this.dateText = dateText;
    this.iconSet = iconSet;
    this.iconSetText = iconSetText;
    this.idDataText = idDataText;
    this.idText = idText;
    this.layoutContent = layoutContent;
    this.layoutInfo = layoutInfo;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.myInfoBox = myInfoBox;
    this.nameDataText = nameDataText;
    this.nameText = nameText;
    this.number = number;
    this.phoneNumText = phoneNumText;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model and schedules a rebind. Null is accepted, so callers of
   * getViewModel must handle it.
   */
  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

  @Nullable
  public MyInfoViewModel getViewModel() {
    // Returns null if no model was ever set or if null was set last.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. In both cases root supplies
    // layout parameters for the top view.
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, null, false, component);
  }

  public static FragmentMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_my_info, since this layout id tells the
    // inherited bind helper which binding to create.
    return (FragmentMyInfoBinding)bind(component, view, R.layout.fragment_my_info);
  }
}
