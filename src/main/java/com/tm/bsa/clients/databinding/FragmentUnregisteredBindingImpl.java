/*
 * Binds the unregistered screen to an UnregisteredViewModel that only handles clicks: the sign-up
 * and device buttons call onSignUp and onDeviceRegister on it. No LiveData is observed, so the
 * only dirty bits are 0x1 for a new view model and 0x2 for full invalidation. executeBindings just
 * attaches the two click listeners on a full pass. The callbacks look up mUnregisteredViewModel at
 * tap time, so changing the view model needs no view updates, and with none set taps do nothing.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

public class FragmentUnregisteredBindingImpl extends FragmentUnregisteredBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // logo and webText have ids but no binding expressions, so they get slots 3 and 4. Slots 0
        // to 2 (root, onSignUp, onDevice) come from layout tags.
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.web_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public FragmentUnregisteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUnregisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: this layout reads no LiveData or observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root ConstraintLayout has no public field in the base class, so it is kept here. Its
        // tag is cleared like the buttons' before setRootTag stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onDevice.setTag(null);
        this.onSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, since it is the one bit executeBindings acts on.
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
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setUnregisteredViewModel((com.tm.bsa.clients.presentation.view.unregistered.UnregisteredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnregisteredViewModel(@Nullable com.tm.bsa.clients.presentation.view.unregistered.UnregisteredViewModel UnregisteredViewModel) {
        this.mUnregisteredViewModel = UnregisteredViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the requested pass changes no views.
            // The listeners pick up the new view model on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.unregistered.UnregisteredViewModel unregisteredViewModel = mUnregisteredViewModel;

        // Listeners are wired only when the full-invalidation bit is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.onDevice.setOnClickListener(mCallback63);
            this.onSignUp.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // unregisteredViewModel != null
        boolean unregisteredViewModelJavaLangObjectNull = false;
        // unregisteredViewModel
        com.tm.bsa.clients.presentation.view.unregistered.UnregisteredViewModel unregisteredViewModel = mUnregisteredViewModel;



        // The view model was copied to a local before the switch, so the null check and the call
        // see the same reference. Source 1 calls onSignUp and source 2 calls onDeviceRegister,
        // each skipped when no view model is set.
        switch(sourceId) {
            case 1: {
                // unregisteredViewModel != null
                unregisteredViewModelJavaLangObjectNull = (unregisteredViewModel) != (null);
                if (unregisteredViewModelJavaLangObjectNull) {




                    unregisteredViewModel.onSignUp();
                }
                break;
            }
            case 2: {
                // unregisteredViewModel != null
                unregisteredViewModelJavaLangObjectNull = (unregisteredViewModel) != (null);
                if (unregisteredViewModelJavaLangObjectNull) {




                    unregisteredViewModel.onDeviceRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unregisteredViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
