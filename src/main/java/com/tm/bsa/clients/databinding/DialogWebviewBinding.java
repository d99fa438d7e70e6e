/*
 * Holds typed references to btnClose, progressLoading, titleText and webView from the
 * dialog_webview layout, plus a bindable AgreementViewViewModel slot. All static factories use
 * R.layout.dialog_webview, so the library builds the subclass registered for that layout. The
 * subclass is responsible for reacting when the model is set.
 */
package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.dialog.AgreementViewViewModel;

public abstract class DialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind and on each close click.
   */
  @Bindable
  protected AgreementViewViewModel mViewModel;

  /**
   * The views come from the subclass in this parameter order. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected DialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, ProgressBar progressLoading, AppCompatTextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.progressLoading = progressLoading;
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AgreementViewViewModel viewModel);

  @Nullable
  public AgreementViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the top view takes root's layout params, and it is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated top view is not attached and gets no container layout params.
    return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, null, false, component);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_webview view instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWebviewBinding)bind(component, view, R.layout.dialog_webview);
  }
}
