/*
 * Maps the nine views of fragment_re_register_biometric to the fields of its abstract binding and
 * keeps a dirty-flag cycle that has no view to update. The constructor fills a nine-slot array
 * through mapBindings, casts each slot into the super constructor and calls invalidateAll.
 * executeBindings then only zeroes the flags. setVariable routes the viewModel id to setViewModel,
 * which stores the model without marking anything dirty.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Concrete binding for fragment_re_register_biometric. No view reads the view model, so
 * executeBindings only clears the dirty flags.
 */
public class FragmentReRegisterBiometricBindingImpl extends FragmentReRegisterBiometricBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root, layoutMain.
        sViewsWithIds.put(R.id.layout_tool_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.logo_page, 5);
        sViewsWithIds.put(R.id.img_view, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.text_content, 8);
    }

    public FragmentReRegisterBiometricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReRegisterBiometricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order. For example,
        // imgView comes first but is read from slot 6, which matches R.id.img_view above. Swapping
        // two casts of the same type would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Removes the layout tag that mapBindings matched on the root. setRootTag then records
        // this binding on the root so bind(view) can find it.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses flag 1 (0x2) because flag 0 belongs to viewModel. The rebind that follows
                // clears it.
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
        // 3 is the BR id of the viewModel variable
        if (3 == variableId) {
            // A value of another type throws ClassCastException here. Null is accepted and stored.
            setViewModel((com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricViewModel ViewModel) {
        // Only stores the value. No expression reads it, so no dirty flag or rebind is needed.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
