package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.tm.bsa.clients.R;

/**
 * Abstract binding for R.layout.fragment_qr_scan. The fragment hands scannerView to a
 * CodeScanner; the layout declares no variables.
 */
public abstract class FragmentQrScanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final CodeScannerView scannerView;

  protected FragmentQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMain, CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.scannerView = scannerView;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_qr_scan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_qr_scan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_qr_scan
   * layout, because the result is cast to this type.
   */
  public static FragmentQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrScanBinding)bind(component, view, R.layout.fragment_qr_scan);
  }
}
