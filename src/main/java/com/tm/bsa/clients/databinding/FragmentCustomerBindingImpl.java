/*
 * Binds the customer screen's layout to a CustomerViewModel. The view lookup fills a 16-slot
 * array, and the constructor passes those views to the parent and builds two click callbacks.
 * executeBindings then attaches those callbacks to the back and ask views. Pending work lives in
 * mDirtyFlags, guarded by synchronized(this): invalidateAll and setViewModel set bits and request
 * a rebind, and executeBindings takes and clears them. Clicks come back through
 * _internalCallbackOnClick, which reads the current view model at click time, so swapping the
 * model needs no listener rebind.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array. Slots 0 to 2 are absent here;
        // they hold the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.logo_page, 7);
        sViewsWithIds.put(R.id.auth, 8);
        sViewsWithIds.put(R.id.auth_level_text, 9);
        sViewsWithIds.put(R.id.btn_email, 10);
        sViewsWithIds.put(R.id.icon_set, 11);
        sViewsWithIds.put(R.id.icon_set_text, 12);
        sViewsWithIds.put(R.id.layout_version, 13);
        sViewsWithIds.put(R.id.menu_text_title, 14);
        sViewsWithIds.put(R.id.menu_text_exp, 15);
    }
    // bit 0x1L: viewModel set; bit 0x2L: click listeners need binding
    private long mDirtyFlags = -1L;

    public FragmentCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the highest index used, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a change to
        // react to. Slots are passed by position, so each index must stay aligned with the parent
        // constructor's parameter order; for example, R.id.toolbar maps to 4, and bindings[4] is
        // the Toolbar argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the lookup tags of the three tagged views once they are held in fields.
        this.back.setTag(null);
        this.btnAsk.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit so the first executeBindings attaches both callbacks; it also
        // replaces the initial -1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1L and leaves only the listener
                // bit, the one bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false to say this binding has no such
        // variable, and a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.menu.customer.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.customer.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets only 0x1L, so the next pass changes no view; the new model still takes effect
        // because the click handlers read mViewModel when clicked.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields there is nothing to invalidate.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by another thread after this
        // point stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.menu.customer.CustomerViewModel viewModel = mViewModel;
        // Listeners are attached only when 0x2L is set, that is after invalidateAll; a pass
        // triggered by setViewModel alone (0x1L) changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback60);
            this.btnAsk.setOnClickListener(mCallback61);
        }
    }
    // Callback Stubs
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback60;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 for back and 2 for btnAsk. With no
        // view model set, either click does nothing.
        switch(sourceId) {
            case 1: {
                // customerViewModel
                com.tm.bsa.clients.presentation.view.menu.customer.CustomerViewModel customerViewModel = mViewModel;
                // customerViewModel != null
                boolean customerViewModelJavaLangObjectNull = false;

                customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
                if (customerViewModelJavaLangObjectNull) {

                    customerViewModel.onBackPress();
                }
                break;
            }
            case 2: {
                // customerViewModel
                com.tm.bsa.clients.presentation.view.menu.customer.CustomerViewModel customerViewModel = mViewModel;
                // customerViewModel != null
                boolean customerViewModelJavaLangObjectNull = false;

                customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
                if (customerViewModelJavaLangObjectNull) {

                    customerViewModel.onHelp();
                }
                break;
            }
        }
    }
}
