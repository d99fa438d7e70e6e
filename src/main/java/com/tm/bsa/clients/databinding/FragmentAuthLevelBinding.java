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

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.menu.authLevel.AuthLevelViewModel;

/**
 * Abstract binding for R.layout.fragment_auth_level, the choice between biometric and
 * passcode/pattern authentication. The fragment restyles biometrics/passcode and shows one of
 * authCheck/passcodeCheck as the selection changes.
 */
public abstract class FragmentAuthLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView authCheck;

  @NonNull
  public final AppCompatTextView authExpText;

  @NonNull
  public final AppCompatTextView authText;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout biometrics;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final ConstraintLayout passcode;

  @NonNull
  public final AppCompatImageView passcodeCheck;

  @NonNull
  public final AppCompatTextView passcodeExpText;

  @NonNull
  public final AppCompatTextView passcodeText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setViewModel in the subclass. It may be null, and in that case clicks
   * do nothing.
   */
  @Bindable
  protected AuthLevelViewModel mViewModel;

  protected FragmentAuthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView authCheck, AppCompatTextView authExpText, AppCompatTextView authText,
      AppCompatImageView back, ConstraintLayout biometrics, MaterialButton btnCancel,
      MaterialButton btnChange, ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      ConstraintLayout layoutToolBar, AppCompatImageView logoPage, ConstraintLayout passcode,
      AppCompatImageView passcodeCheck, AppCompatTextView passcodeExpText,
      AppCompatTextView passcodeText, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCheck = authCheck;
    this.authExpText = authExpText;
    this.authText = authText;
    this.back = back;
    this.biometrics = biometrics;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.passcode = passcode;
    this.passcodeCheck = passcodeCheck;
    this.passcodeExpText = passcodeExpText;
    this.passcodeText = passcodeText;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthLevelViewModel viewModel);

  @Nullable
  public AuthLevelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentAuthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_auth_level, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAuthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthLevelBinding>inflateInternal(inflater, R.layout.fragment_auth_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentAuthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_auth_level, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAuthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthLevelBinding>inflateInternal(inflater, R.layout.fragment_auth_level, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_auth_level
   * layout, because the result is cast to this type.
   */
  public static FragmentAuthLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAuthLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthLevelBinding)bind(component, view, R.layout.fragment_auth_level);
  }
}
