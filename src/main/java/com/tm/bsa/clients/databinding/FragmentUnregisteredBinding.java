package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.unregistered.UnregisteredViewModel;

/**
 * Typed view references for R.layout.fragment_unregistered, with one bindable slot,
 * mUnregisteredViewModel. logo and webText carry no expressions; the two buttons forward clicks to
 * the view model.
 */
public abstract class FragmentUnregisteredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialButton onDevice;

  @NonNull
  public final MaterialButton onSignUp;

  @NonNull
  public final AppCompatTextView webText;

  /**
   * Write this only through setUnregisteredViewModel, which sets the dirty bit and raises the
   * property change. A direct write notifies nothing.
   */
  @Bindable
  protected UnregisteredViewModel mUnregisteredViewModel;

  /**
   * onDevice and onSignUp are both MaterialButton. Swapping their argument order still compiles
   * but silently swaps which button is which.
   */
  protected FragmentUnregisteredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView logo, MaterialButton onDevice,
      MaterialButton onSignUp, AppCompatTextView webText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.onDevice = onDevice;
    this.onSignUp = onSignUp;
    this.webText = webText;
  }

  /**
   * Null is accepted, and clicks are then ignored.
   */
  public abstract void setUnregisteredViewModel(
      @Nullable UnregisteredViewModel unregisteredViewModel);

  @Nullable
  public UnregisteredViewModel getUnregisteredViewModel() {
    return mUnregisteredViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is returned
   * unattached.
   */
  @NonNull
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil's static methods to avoid creating a compile-time dependency to
   * DataBindingComponent to the Data Binding generated BR class.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUnregisteredBinding)ViewDataBinding.<FragmentUnregisteredBinding>inflateInternal(inflater, R.layout.fragment_unregistered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil's static methods to avoid creating a compile-time dependency to
   * DataBindingComponent to the Data Binding generated BR class.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUnregisteredBinding)ViewDataBinding.<FragmentUnregisteredBinding>inflateInternal(inflater, R.layout.fragment_unregistered, null, false, component);
  }

  /**
   * view must be the root of a fragment_unregistered layout.
   */
  public static FragmentUnregisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil's static methods to avoid creating a compile-time dependency to
   * DataBindingComponent to the Data Binding generated BR class.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentUnregisteredBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnregisteredBinding)bind(component, view, R.layout.fragment_unregistered);
  }
}
