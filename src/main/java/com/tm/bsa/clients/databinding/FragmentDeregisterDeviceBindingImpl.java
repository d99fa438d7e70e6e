/*
 * Binds the deregister-device screen to a DeregisterViewModel. The view lookup fills a 10-slot
 * array, and the constructor passes those views to FragmentDeregisterDeviceBinding and builds two
 * click callbacks. executeBindings attaches them to back and btnDeregister. mDirtyFlags, guarded
 * by synchronized(this), records pending work: setters and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them. Clicks return through
 * _internalCallbackOnClick, which reads mViewModel at click time and calls onBackPress or
 * toDialog.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

public class FragmentDeregisterDeviceBindingImpl extends FragmentDeregisterDeviceBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (layoutMain, back and btnDeregister) are absent here; they are the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.logo_page, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.img_deregister, 9);
    }
    // bit 0x1L: viewModel set; bit 0x2L: click listeners need binding
    private long mDirtyFlags = -1L;

    public FragmentDeregisterDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 through 9, the highest being img_deregister at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeregisterDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; for example, card_view maps
        // to 8, and bindings[8] is the CardView argument. The 0 observed fields means
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.back.setTag(null);
        this.btnDeregister.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just the listener bit, which executeBindings needs
                // before it attaches the callbacks. The call from the constructor also replaces
                // the initial -1L.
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
        // Only id 3, the viewModel variable, is accepted. Other ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id setVariable accepts, so observers of the binding hear of
        // the new model.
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
            // Taken and reset under the lock, so a flag set concurrently is left for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterViewModel viewModel = mViewModel;
        // This bit is set only by invalidateAll. A pass following setViewModel alone attaches
        // nothing, which is enough because the listeners look up the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback3);
            this.btnDeregister.setOnClickListener(mCallback4);
        }
    }
    // Callback Stubs
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null view model, either click does nothing.
        switch(sourceId) {
            case 1: {
                // deregisterViewModel
                com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterViewModel deregisterViewModel = mViewModel;
                // deregisterViewModel != null
                boolean deregisterViewModelJavaLangObjectNull = false;

                deregisterViewModelJavaLangObjectNull = (deregisterViewModel) != (null);
                if (deregisterViewModelJavaLangObjectNull) {

                    deregisterViewModel.onBackPress();
                }
                break;
            }
            case 2: {
                // deregisterViewModel
                com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterViewModel deregisterViewModel = mViewModel;
                // deregisterViewModel != null
                boolean deregisterViewModelJavaLangObjectNull = false;

                deregisterViewModelJavaLangObjectNull = (deregisterViewModel) != (null);
                if (deregisterViewModelJavaLangObjectNull) {

                    deregisterViewModel.toDialog();
                }
                break;
            }
        }
    }
}
