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
import com.tm.bsa.domain.model.site.SiteInfo;

/**
 * Abstract binding for R.layout.fragment_site_list_item, one partner site row. The adapter writes
 * the texts and the connect button itself.
 */
public abstract class FragmentSiteListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The row's site. Set through setItem; no expression reads it.
   */
  @Bindable
  protected SiteInfo mItem;

  protected FragmentSiteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConnect, ConstraintLayout layoutMain, AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.layoutMain = layoutMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setItem(@Nullable SiteInfo item);

  @Nullable
  public SiteInfo getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteListItemBinding>inflateInternal(inflater, R.layout.fragment_site_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteListItemBinding>inflateInternal(inflater, R.layout.fragment_site_list_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_site_list_item
   * layout, because the result is cast to this type.
   */
  public static FragmentSiteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSiteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSiteListItemBinding)bind(component, view, R.layout.fragment_site_list_item);
  }
}
