/*
 * Connects the inflated fragment_qr_scan views to the binding's fields and runs a rebind cycle
 * that has nothing to update. The constructor maps the view tree once, then invalidateAll marks
 * everything dirty and requests a rebind. executeBindings later zeroes mDirtyFlags, so
 * hasPendingBindings reports true only between those two calls.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Concrete binding for fragment_qr_scan. Nothing is bound, so executeBindings only clears the
 * dirty flags.
 */
public class FragmentQrScanBindingImpl extends FragmentQrScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // R.id.scanner_view takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 1);
    }

    public FragmentQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested, one for the root and one for the scanner view, and the filled
        // array goes straight to the private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[1]
            );
        // Removes the layout tag that mapBindings matched on the root. setRootTag then records
        // this binding on the root so bind(view) can find it later.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the constructor's all-ones starting value with 0x1, the only flag this
                // layout has.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so no id is accepted.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed under the same lock that invalidateAll takes, so hasPendingBindings reads a
            // consistent value from any thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
