/*
 * Concrete binding for the biometric choice screen. It maps the inflated view tree into 18 slots,
 * hands them to the parent constructor, and wires the two choice containers to the view model
 * through click callbacks. Invalidating or setting the view model sets dirty bits and requests a
 * rebind. executeBindings later takes and clears the bits and, when the invalidate-all bit is set,
 * attaches the listeners. Each click reaches _internalCallbackOnClick with the source id of its
 * OnClickListener and is forwarded to selectedBiometric with a fixed argument when a view model is
 * present.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Implementing Listener lets the OnClickListener objects built in the constructor route clicks
 * back here by source id.
 */
public class FragmentRegisterBiometricChoiceBindingImpl extends FragmentRegisterBiometricChoiceBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed. Those slots
        // hold layoutMain, btnBiometric and btnPassword, the three views whose tags the
        // constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.logo_page, 7);
        sViewsWithIds.put(R.id.text_otp_number, 8);
        sViewsWithIds.put(R.id.text_otp_message, 9);
        sViewsWithIds.put(R.id.layout_choice, 10);
        sViewsWithIds.put(R.id.layout_biometric, 11);
        sViewsWithIds.put(R.id.image_biometric, 12);
        sViewsWithIds.put(R.id.text_biometric, 13);
        sViewsWithIds.put(R.id.layout_password, 14);
        sViewsWithIds.put(R.id.image_password, 15);
        sViewsWithIds.put(R.id.text_password, 16);
        sViewsWithIds.put(R.id.btn_next, 17);
    }
    /**
     * Built with source id 2 and attached to btnPassword. mCallback20 is built with source id 1
     * and attached to btnBiometric.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentRegisterBiometricChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot array size, one more than the highest slot index, 17, used for btnNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBiometricChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Resets the tags of the root and of both clickable containers after mapping. setRootTag
        // then tags the root with this binding.
        this.btnBiometric.setTag(null);
        this.btnPassword.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit and 0x1L is the view-model bit. Assigning instead
                // of OR-ing drops a pending 0x1L, which has no effect because executeBindings acts
                // only on 0x2L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it sets the view model. Any other id returns false
        // so the caller knows this binding ignored it.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.register.biometric.RegisterBiometricChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.register.biometric.RegisterBiometricChoiceViewModel ViewModel) {
        // Stores the model, marks bit 0x1L under the lock, then notifies property 3 and schedules
        // a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Takes and clears the flags under the lock, so changes made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.register.biometric.RegisterBiometricChoiceViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidate. A view-model change alone changes
        // nothing here, because the callbacks read mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBiometric.setOnClickListener(mCallback20);
            this.btnPassword.setOnClickListener(mCallback21);
        }
    }
    /**
     * Reads mViewModel once into a local, so a concurrent setViewModel can't switch models between
     * the null check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tm.bsa.clients.presentation.view.register.biometric.RegisterBiometricChoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 2 comes from btnPassword and calls selectedBiometric(4). Source id 1 comes
        // from btnBiometric and calls selectedBiometric(3). Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // With no view model set, the click is silently dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectedBiometric(4);
                }
                break;
            }
            case 1: {
                // Same null guard as the btnPassword case. Only the argument passed differs.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectedBiometric(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
