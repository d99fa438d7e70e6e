package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

/**
 * Abstract binding for R.layout.dialog_country_code_item, one row of the calling-code list.
 * The adapter writes both texts and listens for clicks on layoutMain; the layout declares no
 * variables.
 */
public abstract class DialogCountryCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textCode;

  @NonNull
  public final AppCompatTextView textCountry;

  protected DialogCountryCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMain, AppCompatTextView textCode, AppCompatTextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.textCode = textCode;
    this.textCountry = textCountry;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_country_code_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryCodeItemBinding>inflateInternal(inflater, R.layout.dialog_country_code_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_country_code_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCountryCodeItemBinding>inflateInternal(inflater, R.layout.dialog_country_code_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a dialog_country_code_item
   * layout, because the result is cast to this type.
   */
  public static DialogCountryCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCountryCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCountryCodeItemBinding)bind(component, view, R.layout.dialog_country_code_item);
  }
}
