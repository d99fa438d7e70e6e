/*
 * Binds the offline screen to an OfflineViewModel. One Boolean LiveData, isFab, shows or hides
 * four views together, and three floating buttons forward clicks to view model methods. The change
 * handler and setters set bits in mDirtyFlags (0x1 isFab changed, 0x2 new model, 0x4 full
 * invalidate) and then request a rebind. executeBindings consumes those bits under the same lock.
 * Listeners are attached only on the full-invalidate pass and look up the view model at click
 * time.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

/**
 * Implements Listener so the three click listeners built in the constructor can report back with
 * their source ids.
 */
public class FragmentOfflineBindingImpl extends FragmentOfflineBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 of the 11-element binding array come from this id table; slots 0 to 5 hold
        // the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_logo, 6);
        sViewsWithIds.put(R.id.layout_dark, 7);
        sViewsWithIds.put(R.id.offline, 8);
        sViewsWithIds.put(R.id.offline_exp, 9);
        sViewsWithIds.put(R.id.fnsv_logo, 10);
    }
    /**
     * mCallback32 carries source id 1 (renew), mCallback33 id 2 (clock) and mCallback34 id 3
     * (plus).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, isFab at local field 0. The casts follow the base
        // constructor's parameter order; for example, bindings[3] becomes clock and bindings[0]
        // the root layoutMain.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the lookup tags on the six views in slots 0 to 5 before the root is tagged with
        // this binding.
        this.clock.setTag(null);
        this.layoutMain.setTag(null);
        this.plus.setTag(null);
        this.renew.setTag(null);
        this.textRenew.setTag(null);
        this.textTOTP.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        // Sets only the full-invalidate bit 0x4, which every test in executeBindings includes, and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 3 is the view model's variable id; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.offline.OfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.offline.OfflineViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read isFab from the new model and move the observer to
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFab, int fieldId) {
        // Field id 0 means the LiveData value changed. It sets bit 0x1 and returns true so a
        // rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelIsFabViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsFabGetValue = null;
        boolean viewModelIsFabGetValueBoolean = false;
        com.tm.bsa.clients.presentation.view.offline.OfflineViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFab = null;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so any pending change re-reads isFab.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFab
                        viewModelIsFab = viewModel.isFab();
                    }
                    // Registering null when the model or its isFab is null drops the observer on
                    // any earlier LiveData.
                    updateLiveDataRegistration(0, viewModelIsFab);


                    // A missing LiveData or null value becomes false through safeUnbox, which
                    // hides the views.
                    if (viewModelIsFab != null) {
                        // read viewModel.isFab.getValue()
                        viewModelIsFabGetValue = viewModelIsFab.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFab.getValue())
                    viewModelIsFabGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFabGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsFabGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFab.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsFabViewVISIBLEViewGONE = ((viewModelIsFabGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Attaches the three listeners once, on full invalidate. They read mViewModel when
        // clicked, so a new model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clock.setOnClickListener(mCallback33);
            this.plus.setOnClickListener(mCallback34);
            this.renew.setOnClickListener(mCallback32);
        }
        // For example, isFab holding true makes clock, renew, textRenew and textTOTP VISIBLE.
        // False, null or no view model makes them GONE. plus is not touched here.
        if ((dirtyFlags & 0x7L) != 0) {

            this.clock.setVisibility(viewModelIsFabViewVISIBLEViewGONE);
            this.renew.setVisibility(viewModelIsFabViewVISIBLEViewGONE);
            this.textRenew.setVisibility(viewModelIsFabViewVISIBLEViewGONE);
            this.textTOTP.setVisibility(viewModelIsFabViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model does nothing. Mapping: id 1 calls onRefresh, 2 onTotpAuth, 3
        // onFabButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.offline.OfflineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRefresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.offline.OfflineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTotpAuth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.offline.OfflineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFabButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFab
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isFab.getValue()? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isFab.getValue()? View.VISIBLE : View.GONE
    flag mapping end*/
}
