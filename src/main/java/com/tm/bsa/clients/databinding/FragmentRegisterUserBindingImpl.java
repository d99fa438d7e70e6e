/*
 * Keeps the register-user screen's views and a RegisterUserViewModel in step in both directions.
 * The view model's four MutableLiveData values (phone number, country code, email, loading flag)
 * are pushed into two edit texts, the country-code text and the progress bar. Typed text in the
 * two edit texts flows back into the LiveData through inverse-binding listeners. Every change only
 * sets bits in mDirtyFlags and calls requestRebind; executeBindings later takes the bits and
 * refreshes just the views they cover. Five click listeners carry source ids that
 * _internalCallbackOnClick maps to view-model calls.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

public class FragmentRegisterUserBindingImpl extends FragmentRegisterUserBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here; sViewsWithIds puts views that are found
     * by id into slots 9 to 21 of the bindings array, while slots 0 to 8 are the views whose tags
     * the constructor later clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 9);
        sViewsWithIds.put(R.id.layout_tool_bar, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.logo_page, 14);
        sViewsWithIds.put(R.id.card_view, 15);
        sViewsWithIds.put(R.id.text_otp_send, 16);
        sViewsWithIds.put(R.id.layout_tab_bar, 17);
        sViewsWithIds.put(R.id.title_email, 18);
        sViewsWithIds.put(R.id.text_helper_email, 19);
        sViewsWithIds.put(R.id.text_phone_number, 20);
        sViewsWithIds.put(R.id.text_helper_phone_number, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root scroll view and the button in slot 7 are kept here, not in the base class; the
     * button receives the click listener with source id 5, which calls onNext.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The number in each listener field name is not its source id: mCallback39 to mCallback43 get
     * ids 1, 5, 4, 2 and 3 in the constructor, and those ids are what _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editEmail's text changes, through the watcher installed on a full rebind, and
        // copies the text into viewModel.email; if the view model or its email LiveData is null,
        // the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.email
            java.lang.String editEmailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // mViewModel is read once into a local so the null check and the later call use the
            // same reference even if setViewModel runs in between.
            com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(editEmailText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Phone-number counterpart of the email listener: copies editPhoneNumber's text into
        // viewModel.phoneNumber, and does nothing when the view model or that LiveData is null.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phoneNumber
            java.lang.String editPhoneNumberText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhoneNumber);
            com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(editPhoneNumberText);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array, placing tagged views by their
     * tag index and id-only views by the slots listed in sViewsWithIds.
     */
    public FragmentRegisterUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData slots this binding observes, local field
        // ids 0 to 3; the casts must match the view types found at each array slot.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags only served to find these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.editEmail.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.progressLoading.setTag(null);
        this.tabBarEmail.setTag(null);
        this.tabBarSms.setTag(null);
        this.textCountryCode.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 3);
        // Needed so the first executeBindings reads every LiveData and installs the watchers and
        // click listeners; without it the views stay unbound until a value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which is fine because bit 0x20 is included in every mask
        // executeBindings tests (0x31, 0x32, 0x34, 0x38 and 0x20), so it alone forces a full
        // refresh.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings takes the flags and resets them to zero.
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
        // 3 is the id of the viewModel variable, the same id sent by notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel ViewModel) {
        // Null is accepted: the next pass then drops all four LiveData observers, sets the three
        // texts to null and hides the progress bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks, so a new view model makes the next pass
            // re-read and re-register every LiveData; it is not in 0x20, so listeners are not
            // reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 phone, 1 country code, 2
        // email, 3 loading); true asks the base class to rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; bit 0x1 appears only in mask 0x31,
        // so only the phone-number text is refreshed on the next pass.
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
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        // Bit 0x2 appears only in mask 0x32, so only the country-code text is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 0x4 appears only in mask 0x34, so only the email text is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x8 appears only in mask 0x38, which recomputes the progress bar's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

        // 0x31 combines the phone-number bit 0x1, the view-model bit 0x10 and the full-refresh bit
        // 0x20; each later block uses the same pattern for its own LiveData bit.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Observes the LiveData in slot 0 so its changes reach onFieldChange; passing null
                // when there is no view model removes the previous observer.
                updateLiveDataRegistration(0, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.getCountryCode();
                }
                updateLiveDataRegistration(1, viewModelCountryCode);


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        // safeUnbox turns a null Boolean into false, so with no view model or an unset isLoading
        // the progress bar ends up GONE; only true gives VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The email text is written only when its own bit, the view-model bit or the
            // full-refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelEmailGetValue);
        }
        // Bit 0x20 comes only from invalidateAll, so watchers and click listeners are installed on
        // full refreshes only; they read mViewModel at event time, so a new view model needs no
        // reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse-binding listener is attached; the before, on and after text-changed
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneNumberandroidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback43);
            this.tabBarEmail.setOnClickListener(mCallback40);
            this.tabBarSms.setOnClickListener(mCallback41);
            this.textCountryCode.setOnClickListener(mCallback42);
            this.toolbar.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives VISIBLE or GONE as computed in the 0x38 block above.
            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountryCode, viewModelCountryCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;



        // Each case checks the view model for null, so taps before setViewModel or after it is
        // cleared do nothing.
        switch(sourceId) {
            // Source id 5 is the button in slot 7; it calls onNext.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onNext();
                }
                break;
            }
            // Source id 4 is the country-code text; it calls onCountryCode.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel2.onCountryCode();
                }
                break;
            }
            // Source id 2 is the email tab bar; it passes the CMMDUP001 constant's toString to
            // changeOtpType, and is skipped if that constant is null.
            case 2: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && com.tm.bsa.domain.constants.Constants.OtpType.CMMDUP001 != null) {


                    // read Constants.OtpType.CMMDUP001.toString()
                    java.lang.String viewModelConstantsOtpTypeCMMDUP001ToString = com.tm.bsa.domain.constants.Constants.OtpType.CMMDUP001.toString();
                    // read viewModel.changeOtpType(Constants.OtpType.CMMDUP001.toString())
                    viewModel.changeOtpType(viewModelConstantsOtpTypeCMMDUP001ToString);
                }
                break;
            }
            // Source id 3 is the SMS tab bar; same as case 2 but with CMMDUP002.
            case 3: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && com.tm.bsa.domain.constants.Constants.OtpType.CMMDUP002 != null) {


                    // read Constants.OtpType.CMMDUP002.toString()
                    java.lang.String viewModelConstantsOtpTypeCMMDUP002ToString = com.tm.bsa.domain.constants.Constants.OtpType.CMMDUP002.toString();
                    // read viewModel.changeOtpType(Constants.OtpType.CMMDUP002.toString())
                    viewModel.changeOtpType(viewModelConstantsOtpTypeCMMDUP002ToString);
                }
                break;
            }
            // Source id 1 is the toolbar; it calls onBackPress.
            case 1: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.countryCode
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.getValue()?0[DERIVED]:8[DERIVED]
        flag 7 (0x80L): viewModel.isLoading.getValue()?0[DERIVED]:8[DERIVED]
    flag mapping end*/
}
