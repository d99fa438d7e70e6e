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
 * Abstract binding for R.layout.help_dialog. HelpFragment inflates the layout without data
 * binding and finds the two texts by id; the layout declares no variables.
 */
public abstract class HelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTextDialog;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView titleTextDialog;

  protected HelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentTextDialog, ConstraintLayout layoutMain,
      AppCompatTextView titleTextDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextDialog = contentTextDialog;
    this.layoutMain = layoutMain;
    this.titleTextDialog = titleTextDialog;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.help_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpDialogBinding>inflateInternal(inflater, R.layout.help_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.help_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpDialogBinding>inflateInternal(inflater, R.layout.help_dialog, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a help_dialog
   * layout, because the result is cast to this type.
   */
  public static HelpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HelpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpDialogBinding)bind(component, view, R.layout.help_dialog);
  }
}
