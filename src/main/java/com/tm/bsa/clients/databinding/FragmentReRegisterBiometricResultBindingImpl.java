/*
 * Maps the seven views of fragment_re_register_biometric_result to fields and wires the
 * btnComplete click to the view model. The constructor fills the slots through mapBindings,
 * creates one click callback and calls invalidateAll, and the first executeBindings attaches that
 * callback. Each click reads mViewModel at that moment, so replacing the model through
 * setViewModel or setVariable needs no new listener.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Binds no text or images. The only binding forwards btnComplete clicks to the model's close.
 */
public class FragmentReRegisterBiometricResultBindingImpl extends FragmentReRegisterBiometricResultBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnComplete has no entry here. It gets slot 1 through its binding tag, and slot 0 is the
        // root, layoutMain.
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.logo_page, 3);
        sViewsWithIds.put(R.id.img_view, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_content, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentReRegisterBiometricResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReRegisterBiometricResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Both views carried tags that mapBindings matched. Clearing them frees those tags, and
        // setRootTag records this binding on the root.
        this.btnComplete.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind. It is the only flag that makes
                // executeBindings attach the click listener.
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
            setViewModel((com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 alone leaves executeBindings with nothing to do, because the listener reads
            // mViewModel at click time. notifyPropertyChanged(3) still tells observers of the
            // viewModel property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reads and zeroes the flags in one locked step, so a flag that a concurrent
            // setViewModel sets afterwards is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricResultViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, the constructor leaves the flags at 0x2, so the first pass attaches
            // mCallback35. A later setViewModel sets only 0x1, and the listener stays as it was.
            this.btnComplete.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no viewModel set does nothing. sourceId is not checked, since there is one callback.
        if (viewModelJavaLangObjectNull) {


            // Runs on the model that is current at click time, not the one present when the
            // listener was attached.
            viewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
