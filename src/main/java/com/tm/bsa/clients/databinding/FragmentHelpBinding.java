/*
 * Holds the views of the fragment_help layout and the @Bindable HelpViewModel, and supplies static
 * inflate and bind entry points that build the binding for that layout. The content has six
 * entries: mistake, auth level, icon, lost, smartphone and notification. Each entry has a
 * ConstraintLayout, an AppCompatImageView and an AppCompatTextView field, and the toolbar area
 * adds a back image, title and toolbar. Subclasses fill the fields through the protected
 * constructor and implement setViewModel. The overloads without a component forward
 * DataBindingUtil's default component.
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
import com.tm.bsa.clients.presentation.view.menu.help.HelpViewModel;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  /**
   * FragmentHelpBindingImpl attaches a click listener to back only; it gives the btn* images none.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView btnAuthLevel;

  @NonNull
  public final AppCompatImageView btnIcon;

  @NonNull
  public final AppCompatImageView btnLost;

  @NonNull
  public final AppCompatImageView btnMistake;

  @NonNull
  public final AppCompatImageView btnNotification;

  @NonNull
  public final AppCompatImageView btnSmartphone;

  @NonNull
  public final ConstraintLayout layoutAuthLevel;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final ConstraintLayout layoutLost;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutMistake;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutSmartphone;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatTextView textAuthLevel;

  @NonNull
  public final AppCompatTextView textIcon;

  @NonNull
  public final AppCompatTextView textLost;

  @NonNull
  public final AppCompatTextView textMistake;

  @NonNull
  public final AppCompatTextView textNotification;

  @NonNull
  public final AppCompatTextView textSmartphone;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by setViewModel in the subclass; getViewModel returns it unchanged, and it is null until a
   * model is set.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * Twenty-four views arrive with the parameters sorted alphabetically by field name: back, the
   * btn* images, the layout* containers, the text* views, then title and toolbar.
   * FragmentHelpBindingImpl's casts must follow the same order, or views land in the wrong fields
   * or fail their casts.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView btnAuthLevel, AppCompatImageView btnIcon,
      AppCompatImageView btnLost, AppCompatImageView btnMistake, AppCompatImageView btnNotification,
      AppCompatImageView btnSmartphone, ConstraintLayout layoutAuthLevel,
      ConstraintLayout layoutContent, ConstraintLayout layoutIcon, ConstraintLayout layoutLost,
      ConstraintLayout layoutMain, ConstraintLayout layoutMistake,
      ConstraintLayout layoutNotification, ConstraintLayout layoutSmartphone,
      ConstraintLayout layoutToolBar, AppCompatTextView textAuthLevel, AppCompatTextView textIcon,
      AppCompatTextView textLost, AppCompatTextView textMistake, AppCompatTextView textNotification,
      AppCompatTextView textSmartphone, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnAuthLevel = btnAuthLevel;
    this.btnIcon = btnIcon;
    this.btnLost = btnLost;
    this.btnMistake = btnMistake;
    this.btnNotification = btnNotification;
    this.btnSmartphone = btnSmartphone;
    this.layoutAuthLevel = layoutAuthLevel;
    this.layoutContent = layoutContent;
    this.layoutIcon = layoutIcon;
    this.layoutLost = layoutLost;
    this.layoutMain = layoutMain;
    this.layoutMistake = layoutMistake;
    this.layoutNotification = layoutNotification;
    this.layoutSmartphone = layoutSmartphone;
    this.layoutToolBar = layoutToolBar;
    this.textAuthLevel = textAuthLevel;
    this.textIcon = textIcon;
    this.textLost = textLost;
    this.textMistake = textMistake;
    this.textNotification = textNotification;
    this.textSmartphone = textSmartphone;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated one, always with
    // R.layout.fragment_help.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    // view must be the root of a fragment_help layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
