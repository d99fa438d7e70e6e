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

import com.tm.bsa.clients.R;
import com.tm.bsa.domain.model.user.AuthHistory;

/**
 * Abstract binding for R.layout.fragment_auth_history_item, one row of the authentication
 * history. The four texts come from the item; the adapter only colours authResult.
 */
public abstract class FragmentAuthHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView authResult;

  @NonNull
  public final AppCompatTextView clientName;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView platform;

  @NonNull
  public final AppCompatTextView regDt;

  /**
   * The row's entry. Set through setItem; may be null, and then the texts are cleared.
   */
  @Bindable
  protected AuthHistory mItem;

  protected FragmentAuthHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView authResult, AppCompatTextView clientName,
      ConstraintLayout layoutMain, AppCompatTextView platform, AppCompatTextView regDt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authResult = authResult;
    this.clientName = clientName;
    this.layoutMain = layoutMain;
    this.platform = platform;
    this.regDt = regDt;
  }

  public abstract void setItem(@Nullable AuthHistory item);

  @Nullable
  public AuthHistory getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_auth_history_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_auth_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_auth_history_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_auth_history_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_auth_history_item
   * layout, because the result is cast to this type.
   */
  public static FragmentAuthHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAuthHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthHistoryItemBinding)bind(component, view, R.layout.fragment_auth_history_item);
  }
}
