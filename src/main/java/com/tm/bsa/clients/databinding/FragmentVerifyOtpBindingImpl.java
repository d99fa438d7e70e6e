/*
 * Concrete binding for fragment_verify_otp: it finds the layout's views, observes two LiveData
 * values from VerifyOtpViewModel, and sends clicks on the resend link back to the view model. One
 * long, mDirtyFlags, records what has changed. setViewModel, onFieldChange and invalidateAll set
 * bits in it under the object's lock. executeBindings takes a snapshot of those bits, clears them,
 * reads time and isLoading again as needed, and writes the results to textTime and
 * progressLoading. The click listener built in the constructor calls back into
 * _internalCallbackOnClick, which calls resendOtpNumber only when a view model is set.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Implements the Listener callback so that clicks from the shared OnClickListener come back into
 * this instance.
 */
public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 21-entry bindings array. Slots 0 to 3 are absent because
        // they hold the views reached through bound expressions: the root ScrollView, textTime,
        // linkTextResendOtp and progressLoading.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 4);
        sViewsWithIds.put(R.id.layout_tool_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.logo_page, 10);
        sViewsWithIds.put(R.id.text_otp_number, 11);
        sViewsWithIds.put(R.id.text_otp_message, 12);
        sViewsWithIds.put(R.id.otp_view, 13);
        sViewsWithIds.put(R.id.layout_timer, 14);
        sViewsWithIds.put(R.id.img_timer, 15);
        sViewsWithIds.put(R.id.layout_box, 16);
        sViewsWithIds.put(R.id.text_otp_number_resend_message, 17);
        sViewsWithIds.put(R.id.text_otp_number_wrong, 18);
        sViewsWithIds.put(R.id.link_text_again_input, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback69;

    public FragmentVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21-slot array, for indices 0 to 20, using the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 for the time LiveData and slot 1 for isLoading,
        // matching the cases in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Tags on the bound views are cleared once they are mapped; setRootTag then ties the root
        // to this binding.
        this.linkTextResendOtp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        // Called last, so the first pass runs with every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x8 lies inside
                // both masks, 0xd and 0xe, and inside its own test, so the next pass reads time
                // and isLoading and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll before the first pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller this binding has no such variable.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.register.otp.VerifyOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.register.otp.VerifyOtpViewModel ViewModel) {
        // The field is written before the flag is set so the next executeBindings sees the new
        // model. Bit 0x4 is inside both 0xd and 0xe, so both LiveData sources are looked up again
        // on the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on property id 3, the same id handled in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is time and 1 is
        // isLoading. Returning true marks the change as relevant, so the superclass requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, is acted on. It sets bit 0x1,
        // which is inside the 0xd mask that updates textTime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Sets bit 0x2, which is inside the 0xe mask, so only the progress bar visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this method runs
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        com.tm.bsa.clients.presentation.view.register.otp.VerifyOtpViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean safeUnboxViewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelTimeGetValue = null;

        // 0xf covers bits 0 to 3, the only bits ever set on the field; bits 0x10 and 0x20 appear
        // only in the local copy.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is time (0x1), viewModel (0x4) or full invalidation (0x8), so a change to
                // isLoading alone skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                        // Registration moves observation of slot 0 to the current LiveData.
                        // Passing null, when there is no view model or getTime returns null, stops
                        // observing the previous one.
                        updateLiveDataRegistration(0, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.getValue()
                            viewModelTimeGetValue = viewModelTime.getValue();
                        }
                }
                // 0xe is isLoading (0x2), viewModel (0x4) or full invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Slot 1 observation follows the current isLoading LiveData in the same
                        // way as time.
                        updateLiveDataRegistration(1, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }
                        // read safeUnbox(viewModel.isLoading.getValue())
                        safeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // Records which branch was taken, in the local copy only: 0x20 when loading,
                    // 0x10 otherwise.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(safeUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = ((safeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only a full invalidation sets 0x8, so the listener is attached once per invalidateAll
        // and not on every view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

                this.linkTextResendOtp.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelIsLoadingViewVISIBLEViewGONE keeps its default of 0 only when this block is
            // skipped, so the setter never sees that default.
            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelTimeGetValue is null when the model, the LiveData or its value is null, and
            // that null is what reaches the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tm.bsa.clients.presentation.view.register.otp.VerifyOtpViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click while no view model is set does nothing.
            viewModel.resendOtpNumber();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
