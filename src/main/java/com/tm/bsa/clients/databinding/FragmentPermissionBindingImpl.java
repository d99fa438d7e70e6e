/*
 * Keeps a checkbox in step with the checked LiveData of a PermissionViewModel in both directions,
 * and sends the confirm button's click to the view model. executeBindings reads checked, registers
 * it as observed field 0 and sets the box from its value. When that LiveData changes,
 * onFieldChange sets flag 0x1 and a new pass runs. When the box is toggled, the inverse listener
 * writes the new state back into checked. setViewModel sets 0x2 so the next pass looks up the new
 * model's checked, and the 0x4 from invalidateAll attaches both listeners once.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Binds PermissionViewModel to fragment_permission: checkBox two-way to checked, and btnConfirm
 * clicks to onClick. The permission boxes are static.
 */
public class FragmentPermissionBindingImpl extends FragmentPermissionBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 18 hold views found by id. Slots 0 to 2 (layoutMain, checkBox and btnConfirm)
        // are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.logo_page, 4);
        sViewsWithIds.put(R.id.text_permission, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.layout_box_location, 7);
        sViewsWithIds.put(R.id.img_location, 8);
        sViewsWithIds.put(R.id.text_location, 9);
        sViewsWithIds.put(R.id.text_location_exp, 10);
        sViewsWithIds.put(R.id.layout_box_camera, 11);
        sViewsWithIds.put(R.id.img_camera, 12);
        sViewsWithIds.put(R.id.text_camera, 13);
        sViewsWithIds.put(R.id.text_camera_exp, 14);
        sViewsWithIds.put(R.id.layout_box_notification, 15);
        sViewsWithIds.put(R.id.img_notification, 16);
        sViewsWithIds.put(R.id.text_notification, 17);
        sViewsWithIds.put(R.id.text_notification_exp, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The checkbox adapter calls this each time the box's checked state changes, whether from
        // a tap or from the setChecked call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.checked.getValue()
            //         is viewModel.checked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.tm.bsa.clients.presentation.view.permission.PermissionViewModel viewModel = mViewModel;
            // viewModel.checked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;

            // Nothing is written when either the model or its checked LiveData is null. A toggle
            // made before setViewModel then shows on the box but does not reach the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The fragment sets no lifecycle owner, so the checked LiveData is not observed; this
            // listener is what carries the user's tick into the view model for onClick.
            if (viewModelJavaLangObjectNull) {

                viewModelChecked = viewModel.getChecked();

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {

                    // MutableLiveData.setValue only works on the main thread, which is where the
                    // checkbox's change listener runs.
                    viewModelChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which viewModel.checked uses as local field 0.
        // The casts follow the parent constructor's parameter order, so the slots are out of
        // order: btnConfirm is 2 and checkBox is 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.checkBox.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x4 survives. That flag both attaches the
                // listeners and, through the 0x7 mask, makes the pass read checked.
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
        // 3 is the BR id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.permission.PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.permission.PermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x7 mask includes 0x2, so the next pass reads the new model's checked LiveData
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateLiveDataRegistration fills in executeBindings, and
        // there is no other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue = false;
        com.tm.bsa.clients.presentation.view.permission.PermissionViewModel viewModel = mViewModel;

        // The 0x7 mask covers a checked change (0x1), a new model (0x2) and a full invalidate
        // (0x4). For example, after setViewModel alone, 0x2 & 0x7 = 0x2, so checked is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // This runs even when viewModelChecked is null. A model whose checked is null, or
                // no model at all, drops the observer on the previous LiveData.
                updateLiveDataRegistration(0, viewModelChecked);


                // A null LiveData and a null value both end as false after safeUnbox, which leaves
                // the box unchecked.
                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback31);
            // No plain change listener is passed, only the inverse listener that copies the box's
            // state into checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the call when the box already has this state. That ends the loop
            // in which the inverse listener writes a value, the LiveData reports it through
            // onFieldChange, and this pass sets the same value again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tm.bsa.clients.presentation.view.permission.PermissionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no viewModel set does nothing. sourceId is not checked, since there is one callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
