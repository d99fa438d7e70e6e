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
import com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel;

/**
 * Abstract binding for R.layout.dialog_site_link, the confirmation dialog for linking or
 * unlinking a partner site. The view fields are final and fixed at construction.
 */
public abstract class DialogSiteLinkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnLinked;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written only through setViewModel in the subclass. It may be null, and in that case button
   * clicks do nothing.
   */
  @Bindable
  protected SiteLinkDialogViewModel mViewModel;

  protected DialogSiteLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnLinked, AppCompatTextView contentText,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrapper, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLinked = btnLinked;
    this.contentText = contentText;
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SiteLinkDialogViewModel viewModel);

  @Nullable
  public SiteLinkDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static DialogSiteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_site_link, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSiteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSiteLinkBinding>inflateInternal(inflater, R.layout.dialog_site_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static DialogSiteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_site_link, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSiteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSiteLinkBinding>inflateInternal(inflater, R.layout.dialog_site_link, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a dialog_site_link
   * layout, because the result is cast to this type.
   */
  public static DialogSiteLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSiteLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSiteLinkBinding)bind(component, view, R.layout.dialog_site_link);
  }
}
