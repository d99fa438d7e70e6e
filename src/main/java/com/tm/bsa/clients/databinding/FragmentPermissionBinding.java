/*
 * Declares the view references and factory methods for the permission screen's binding: nineteen
 * views from the fragment_permission layout plus a bindable PermissionViewModel slot. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id
 * and casts the result to this type. A subclass must supply setViewModel.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.permission.PermissionViewModel;

public abstract class FragmentPermissionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCamera;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgNotification;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBoxCamera;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBoxLocation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBoxNotification;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoPage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCamera;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCameraExp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLocationExp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNotification;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNotificationExp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPermission;

    /**
     * Written only through the subclass's setViewModel. getViewModel returns it, and it is null
     * until a model is set.
     */
    @Bindable
    protected PermissionViewModel mViewModel;
    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from it.
     * The nineteen views are stored in parameter order, so callers must pass them in exactly this
     * sequence.
     */
    protected FragmentPermissionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.google.android.material.button.MaterialButton BtnConfirm,
            androidx.cardview.widget.CardView CardView,
            androidx.appcompat.widget.AppCompatCheckBox CheckBox,
            androidx.appcompat.widget.AppCompatImageView ImgCamera,
            androidx.appcompat.widget.AppCompatImageView ImgLocation,
            androidx.appcompat.widget.AppCompatImageView ImgNotification,
            androidx.constraintlayout.widget.ConstraintLayout LayoutBoxCamera,
            androidx.constraintlayout.widget.ConstraintLayout LayoutBoxLocation,
            androidx.constraintlayout.widget.ConstraintLayout LayoutBoxNotification,
            androidx.constraintlayout.widget.ConstraintLayout LayoutContent,
            androidx.constraintlayout.widget.ConstraintLayout LayoutMain,
            androidx.appcompat.widget.AppCompatImageView LogoPage,
            androidx.appcompat.widget.AppCompatTextView TextCamera,
            androidx.appcompat.widget.AppCompatTextView TextCameraExp,
            androidx.appcompat.widget.AppCompatTextView TextLocation,
            androidx.appcompat.widget.AppCompatTextView TextLocationExp,
            androidx.appcompat.widget.AppCompatTextView TextNotification,
            androidx.appcompat.widget.AppCompatTextView TextNotificationExp,
            androidx.appcompat.widget.AppCompatTextView TextPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = BtnConfirm;
        this.cardView = CardView;
        this.checkBox = CheckBox;
        this.imgCamera = ImgCamera;
        this.imgLocation = ImgLocation;
        this.imgNotification = ImgNotification;
        this.layoutBoxCamera = LayoutBoxCamera;
        this.layoutBoxLocation = LayoutBoxLocation;
        this.layoutBoxNotification = LayoutBoxNotification;
        this.layoutContent = LayoutContent;
        this.layoutMain = LayoutMain;
        this.logoPage = LogoPage;
        this.textCamera = TextCamera;
        this.textCameraExp = TextCameraExp;
        this.textLocation = TextLocation;
        this.textLocationExp = TextLocationExp;
        this.textNotification = TextNotification;
        this.textNotificationExp = TextNotificationExp;
        this.textPermission = TextPermission;
    }

    /**
     * Abstract; the concrete binding decides how a new model is stored and when the views refresh.
     */
    public abstract void setViewModel(
            @Nullable PermissionViewModel viewModel);
    /**
     * Returns the field directly, without waiting for pending bindings.
     */
    @Nullable
    public PermissionViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is
     * added to root; otherwise root only provides layout parameters and may be null.
     */
    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component. The cast assumes fragment_permission yields this
     * binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_permission, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_permission instead of inflating a new one.
     */
    @NonNull
    public static FragmentPermissionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form of bind taking an explicit component. The layout id passed on must match the
     * view's layout for the cast to succeed.
     */
    @NonNull
    @Deprecated
    public static FragmentPermissionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentPermissionBinding)bind(bindingComponent, view, R.layout.fragment_permission);
    }
}
