/*
 * Keeps the OTP dialog's views in step with BiometricOtpVerifyViewModel. Each change sets a bit in
 * mDirtyFlags: setViewModel sets one, the LiveData observers set one through onFieldChange, and
 * invalidateAll sets one. Each requestRebind then leads to executeBindings, which takes the bits,
 * clears them and refreshes only the views those bits touch. Text typed into editSearch goes back
 * into otpValue through the inverse listener, and a click on btnGoSearch returns through
 * _internalCallbackOnClick. The bits are 0x1 for time, 0x2 for otpValue, 0x4 for viewModel and 0x8
 * for a full rebind that also installs listeners.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Binds BiometricOtpVerifyViewModel to dialog_biometric_otp_verify: editSearch two-way to
 * otpValue, timeText to the countdown in time, and btnGoSearch clicks to onVerify. The title and
 * content texts are written by the dialog itself.
 */
public class DialogBiometricOtpVerifyBindingImpl extends DialogBiometricOtpVerifyBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 4 to 7 of the bindings array. Slot
        // 0 is the root, and slots 1 to 3 are editSearch, timeText and btnGoSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_wrapper, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.content_text, 6);
        sViewsWithIds.put(R.id.layout_search_edit, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editSearch's text changes and writes that text into otpValue. The write fires
        // the otpValue observer, which sets bit 0x2, and the next pass sets the same text back on
        // the field. TextViewBindingAdapter.setText leaves a view alone when its text is
        // unchanged, which stops this from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpValue.getValue()
            //         is viewModel.otpValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // viewModel
            com.tm.bsa.clients.presentation.view.dialog.BiometricOtpVerifyViewModel viewModel = mViewModel;
            // viewModel.otpValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otpValue != null
            boolean viewModelOtpValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null otpValue LiveData, the typed code is dropped.
            if (viewModelJavaLangObjectNull) {

                viewModelOtpValue = viewModel.getOtpValue();

                viewModelOtpValueJavaLangObjectNull = (viewModelOtpValue) != (null);
                if (viewModelOtpValueJavaLangObjectNull) {

                    viewModelOtpValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogBiometricOtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, 0 to 7, filled from the layout's binding tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBiometricOtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for time and 1 for otpValue, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // These views carry binding tags from the layout, and the tags are cleared once the views
        // are mapped into their fields.
        this.btnGoSearch.setTag(null);
        this.editSearch.setTag(null);
        this.layoutMain.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns this object
        // instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback12 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings installs the listeners and reads the
        // view model if one has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 is part of both masks 0xd
                // and 0xe, so every binding is redone.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 3, which tells the caller that this layout does not
        // declare the variable.
        boolean variableSet = true;
        // 3 is the BR id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.dialog.BiometricOtpVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.dialog.BiometricOtpVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks, so a new view model makes both time and otpValue be
            // read again from it.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that viewModel (id 3) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed. Any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpValue, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpValue = null;
        java.lang.String viewModelOtpValueGetValue = null;
        com.tm.bsa.clients.presentation.view.dialog.BiometricOtpVerifyViewModel viewModel = mViewModel;

        // 0xd combines time (0x1), viewModel (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                // Called even when viewModelTime is null, so a time LiveData from a replaced view
                // model stops being observed.
                updateLiveDataRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
        }
        // 0xe combines otpValue (0x2), viewModel (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.otpValue
                    viewModelOtpValue = viewModel.getOtpValue();
                }
                updateLiveDataRegistration(1, viewModelOtpValue);


                if (viewModelOtpValue != null) {
                    // read viewModel.otpValue.getValue()
                    viewModelOtpValueGetValue = viewModelOtpValue.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnGoSearch.setOnClickListener(mCallback12);
            // Only the inverse listener is passed, so the before, on and after text callbacks stay
            // unset. This runs only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no value, null is passed, which empties a field that still
            // holds text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelOtpValueGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null time empties timeText in the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tm.bsa.clients.presentation.view.dialog.BiometricOtpVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no viewModel set does nothing. sourceId is not checked, since there is one callback.
        if (viewModelJavaLangObjectNull) {


            // The view model is read when the click happens, so a model set after binding still
            // receives the click.
            viewModel.onVerify();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.otpValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
