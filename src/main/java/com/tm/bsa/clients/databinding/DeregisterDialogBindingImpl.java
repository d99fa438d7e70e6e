/*
 * Concrete binding for the deregister dialog. The constructor finds the views, passes them to the
 * parent and builds two click listeners that call back into _internalCallbackOnClick with ids 1
 * and 2. Bits in mDirtyFlags record what needs rebinding: invalidateAll sets 0x2, which makes
 * executeBindings attach the listeners to both buttons, and setViewModel sets 0x1. Listeners read
 * mViewModel at click time, so swapping the model needs no listener change.
 */
package com.tm.bsa.clients.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.BR;
import com.tm.bsa.clients.R;

public class DeregisterDialogBindingImpl extends DeregisterDialogBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, keyed to their slots in the bindings array: layout_wrapper 3,
        // title_text 4, content_text 5; slots 0 to 2 are not listed and get their tags cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_wrapper, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.content_text, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DeregisterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index from 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeregisterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is btnCancel, slot 2 btnGoSearch and
        // slot 0 the root layoutMain.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the slot 0 to 2 views once they have been found.
        this.btnCancel.setTag(null);
        this.btnGoSearch.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        // Runs last so the first binding pass finds both listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; only 0x2 matters to
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false rather than failing; a value of the wrong type for viewModel
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the model bit; executeBindings does nothing for this bit alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a change made during binding sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterDialogViewModel viewModel = mViewModel;
        // Only after invalidateAll; with just 0x1 set, the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback3);
            this.btnGoSearch.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from mCallback3 on btnCancel; with no model set the click is ignored.
            case 1: {
                // viewModel
                com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterDialogViewModel viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.onBackPress();
                }
                break;
            }
            // Id 2 comes from mCallback4 on btnGoSearch and reaches onDeregister.
            case 2: {
                // viewModel
                com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterDialogViewModel viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.onDeregister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
