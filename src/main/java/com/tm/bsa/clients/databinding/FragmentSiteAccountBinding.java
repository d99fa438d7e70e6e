/*
 * Declares the typed views of the site account screen and its SiteAccountViewModel variable, and
 * offers static factories that inflate or bind R.layout.fragment_site_account. The concrete
 * binding fills the view fields through the constructor and implements setViewModel. getViewModel
 * returns whatever model was last stored.
 */
package com.tm.bsa.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

public abstract class FragmentSiteAccountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editPassword;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutToolBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoPage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.tm.bsa.clients.presentation.view.menu.site.account.SiteAccountViewModel mViewModel;
    protected FragmentSiteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatEditText editId
        , androidx.appcompat.widget.AppCompatEditText editPassword
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , androidx.constraintlayout.widget.ConstraintLayout layoutMain
        , androidx.constraintlayout.widget.ConstraintLayout layoutToolBar
        , androidx.appcompat.widget.AppCompatImageView logoPage
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable slots to track; the subclass
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cardView = cardView;
        this.editId = editId;
        this.editPassword = editPassword;
        this.layoutContent = layoutContent;
        this.layoutMain = layoutMain;
        this.layoutToolBar = layoutToolBar;
        this.logoPage = logoPage;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by the subclass, which also schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.site.account.SiteAccountViewModel viewModel);
    @Nullable
    public com.tm.bsa.clients.presentation.view.menu.site.account.SiteAccountViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from one.
     */
    @NonNull
    public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentSiteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fixed layout id, so the returned binding always
        // matches this class.
        return ViewDataBinding.<FragmentSiteAccountBinding>inflateInternal(inflater, R.layout.fragment_site_account, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteAccountBinding>inflateInternal(inflater, R.layout.fragment_site_account, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSiteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_site_account.
        return (FragmentSiteAccountBinding)bind(component, view, R.layout.fragment_site_account);
    }
}
