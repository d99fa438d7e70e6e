/*
 * Concrete binding for the biometric change dialog. The constructor maps eight view slots, passes
 * them to the parent and builds three click listeners with ids 1 to 3 that call
 * _internalCallbackOnClick. invalidateAll sets dirty bit 0x2, and executeBindings then attaches
 * the listeners to the SMS, email and cancel buttons. setViewModel sets bit 0x1 and requests a
 * rebind. Each click reads mViewModel at that moment and calls onSms, onEmail or close, or does
 * nothing while no model is set.
 */
package com.tm.bsa.clients.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.BR;
import com.tm.bsa.clients.R;

public class DialogBiometricChangeDetectBindingImpl extends DialogBiometricChangeDetectBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 4 to 7: layout_wrap 4, layout_btn 5, title_text 6, content_text
        // 7; slots 0 to 3 are absent here and get their tags cleared in the constructor.
        sViewsWithIds.put(R.id.layout_wrap, 4);
        sViewsWithIds.put(R.id.layout_btn, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.content_text, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public DialogBiometricChangeDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBiometricChangeDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and parameters follow different orders: btnCancel is slot 3, btnEmail 2, btnSms 1
        // and layoutMain, the root, slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears tags on the slot 0 to 3 views after they were found.
        this.btnCancel.setTag(null);
        this.btnEmail.setTag(null);
        this.btnSms.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        // Called after all three listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, the only bit that makes executeBindings
                // attach listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a viewModel value of another type fails at the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.dialog.BiometricChangeDetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.dialog.BiometricChangeDetectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone leads to no view updates in executeBindings.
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
            // Copying and clearing under the lock lets a change made during binding set a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.dialog.BiometricChangeDetectViewModel viewModel = mViewModel;
        // Skipped when only 0x1 is set, leaving the listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback8);
            this.btnEmail.setOnClickListener(mCallback7);
            this.btnSms.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 is mCallback6 on btnSms.
            case 1: {
                // viewModel
                com.tm.bsa.clients.presentation.view.dialog.BiometricChangeDetectViewModel viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.onSms();
                }
                break;
            }
            // Id 2 is mCallback7 on btnEmail.
            case 2: {
                // viewModel
                com.tm.bsa.clients.presentation.view.dialog.BiometricChangeDetectViewModel viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.onEmail();
                }
                break;
            }
            // Id 3 is mCallback8 on btnCancel, which calls close.
            case 3: {
                // viewModel
                com.tm.bsa.clients.presentation.view.dialog.BiometricChangeDetectViewModel viewModel3 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel3.close();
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
