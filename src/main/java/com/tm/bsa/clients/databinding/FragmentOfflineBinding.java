/*
 * Declares the view references and factory methods for the offline screen's binding: eleven views
 * from the fragment_offline layout plus a bindable OfflineViewModel slot. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the
 * result to this type. Subclasses supply setViewModel and the view-update logic.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;
import com.tm.bsa.clients.presentation.view.offline.OfflineViewModel;

public abstract class FragmentOfflineBinding extends ViewDataBinding {

    @Bindable
    protected OfflineViewModel mViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bigLogo;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton clock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fnsvLogo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView offline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offlineExp;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton plus;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton renew;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRenew;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTOTP;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The views are stored exactly as passed, so callers must keep the parameter order.
     */
    protected FragmentOfflineBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView BigLogo,
            com.google.android.material.floatingactionbutton.FloatingActionButton Clock,
            androidx.appcompat.widget.AppCompatImageView FnsvLogo,
            androidx.constraintlayout.widget.ConstraintLayout LayoutDark,
            androidx.constraintlayout.widget.ConstraintLayout LayoutMain,
            androidx.appcompat.widget.AppCompatImageView Offline,
            androidx.appcompat.widget.AppCompatTextView OfflineExp,
            com.google.android.material.floatingactionbutton.FloatingActionButton Plus,
            com.google.android.material.floatingactionbutton.FloatingActionButton Renew,
            androidx.appcompat.widget.AppCompatTextView TextRenew,
            androidx.appcompat.widget.AppCompatTextView TextTOTP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigLogo = BigLogo;
        this.clock = Clock;
        this.fnsvLogo = FnsvLogo;
        this.layoutDark = LayoutDark;
        this.layoutMain = LayoutMain;
        this.offline = Offline;
        this.offlineExp = OfflineExp;
        this.plus = Plus;
        this.renew = Renew;
        this.textRenew = TextRenew;
        this.textTOTP = TextTOTP;
    }

    /**
     * FragmentOfflineBindingImpl stores the model, flags it dirty and requests a rebind. Null is
     * allowed.
     */
    public abstract void setViewModel(
            @Nullable OfflineViewModel viewModel);
    /**
     * Returns the stored field directly; it is null until a model is set.
     */
    @Nullable
    public OfflineViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true the inflated view is
     * added to root; otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component. The cast assumes fragment_offline yields
     * this binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentOfflineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOfflineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentOfflineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from fragment_offline instead of creating a
     * new one.
     */
    @NonNull
    public static FragmentOfflineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentOfflineBinding)bind(bindingComponent, view, R.layout.fragment_offline);
    }
}
