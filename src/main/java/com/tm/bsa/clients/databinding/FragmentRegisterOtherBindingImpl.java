/*
 * Keeps the views of a registration screen in step with a RegisterOtherViewModel's LiveData
 * values, using a long bit mask of pending changes. A LiveData change reaches onFieldChange and
 * sets one bit, setViewModel sets 0x40, and invalidateAll sets 0x80. executeBindings then takes
 * and clears the mask, re-reads only the LiveData whose bit is set (or all of them when 0x40 or
 * 0x80 is set), and writes their values into text views and the progress bar. Two inverse
 * listeners copy typed name and user-key text back into the view model, and the button click calls
 * onNext on it.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Implementing the generated Listener lets the OnClickListener built in the constructor send
 * clicks back to _internalCallbackOnClick with its source id.
 */
public class FragmentRegisterOtherBindingImpl extends FragmentRegisterOtherBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout uses no include tags, so mapBindings has no included layouts to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 8 to 19 in the bindings
        // array, and slots 0 to 7 go to the tagged views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor casts; for example, back goes
        // to 11 and card_view to 15.
        sViewsWithIds.put(R.id.layout_main, 8);
        sViewsWithIds.put(R.id.layout_tool_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.logo_page, 14);
        sViewsWithIds.put(R.id.card_view, 15);
        sViewsWithIds.put(R.id.title_user_key, 16);
        sViewsWithIds.put(R.id.text_helper_user, 17);
        sViewsWithIds.put(R.id.title_name, 18);
        sViewsWithIds.put(R.id.text_helper_name, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The button in slot 6 is kept only here rather than in the base class, and executeBindings
     * attaches mCallback1 to it.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editName once executeBindings has registered it as a text
        // watcher. It copies the current text into viewModel.name, and does nothing if the view
        // model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            com.tm.bsa.clients.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                boolean viewModelNameJavaLangObjectNull = false;
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // setValue is the main-thread LiveData setter, which fits here because text
                    // watchers fire on the UI thread; the change then reaches
                    // onChangeViewModelName and sets bit 0x4.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the name listener, but for editUserKey and viewModel.userKey; a write there comes
     * back as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener editUserKeyInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userKey.value
            //         is viewModel.userKey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserKey);
            // localize variables for thread safety
            // viewModel.userKey
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;
            // viewModel
            com.tm.bsa.clients.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userKey != null
            boolean viewModelUserKeyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserKey = viewModel.getUserKey();

                viewModelUserKeyJavaLangObjectNull = (viewModelUserKey) != (null);
                if (viewModelUserKeyJavaLangObjectNull) {




                    viewModelUserKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Other fields
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, taking slots 0 to 7 from
     * tagged views and slots 8 to 19 from sViewsWithIds.
     */
    public FragmentRegisterOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which are the LiveData indexes 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange; the casts below follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.editEmailPhoneNumber.setTag(null);
        this.editName.setTag(null);
        this.editUserKey.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.progressLoading.setTag(null);
        this.textTitleMessage.setTag(null);
        this.titleEmailPhoneNumber.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and mCallback1 are set, so the first executeBindings can
        // safely touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask that executeBindings checks (for example 0xc1 =
                // 0x80 | 0x40 | 0x1), so this single bit forces every value to be read, every view
                // to be written, and the watchers and click listener to be attached.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here, so several changes close together
        // are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings takes the mask and
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 is the only variable this layout declares; for any other id it returns false and
     * ignores the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.register.other.RegisterOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.register.other.RegisterOtherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every LiveData mask, so a new view model makes all six LiveData be
            // fetched again and registered again. Because the old ones are swapped out in that
            // pass, they stop reporting here.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own bindable viewModel property (id 3), separately
        // from the rebind requested next.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case 0 is titleMessage
        // and case 5 is editEmailPhoneNumber. Returning true makes the caller request a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleEmailPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEditEmailPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleMessage, int fieldId) {
        // Only field id 0 is treated as a value change, and it sets bit 0x1, which the 0xc1 checks
        // in executeBindings use to reload and rewrite textTitleMessage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserKey, int fieldId) {
        // Bit 0x2 matches the 0xc2 checks, so only userKey is re-read and only editUserKey is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x4 matches 0xc4, which leads to rewriting editName; the name inverse listener
        // causes this path too when the user types.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x8 matches 0xc8, which recomputes the progress bar's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleEmailPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleEmailPhoneNumber, int fieldId) {
        // Bit 0x10 matches 0xd0, which rewrites titleEmailPhoneNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEmailPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditEmailPhoneNumber, int fieldId) {
        // Bit 0x20 matches 0xe0, which rewrites editEmailPhoneNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change that arrives while the
        // views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditEmailPhoneNumberGetValue = null;
        java.lang.String viewModelUserKeyGetValue = null;
        java.lang.String viewModelTitleMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleMessage = null;
        com.tm.bsa.clients.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;
        int viewModelJavaLangObjectNullBooleanViewViewGONEViewVISIBLE2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleEmailPhoneNumber = null;
        java.lang.String viewModelTitleEmailPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditEmailPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueUnboxViewModelIsLoadingGetValue = false;

        // 0xff covers bits 0 to 7, so nothing is read when only bits above these are present.
        if ((dirtyFlags & 0xffL) != 0) {


                // Example: a titleMessage change alone gives a mask of 0x1, which matches 0xc1
                // here but not 0xc2 or 0xc4, so only titleMessage is read.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleMessage
                            viewModelTitleMessage = viewModel.getTitleMessage();
                        }
                        // Registration is called even when the LiveData is null, so slot 0 then
                        // follows the new value (possibly null) instead of the LiveData of a
                        // replaced view model.
                        updateLiveDataRegistration(0, viewModelTitleMessage);


                        if (viewModelTitleMessage != null) {
                            // read viewModel.titleMessage.getValue()
                            viewModelTitleMessageGetValue = viewModelTitleMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userKey
                            viewModelUserKey = viewModel.getUserKey();
                        }
                        updateLiveDataRegistration(1, viewModelUserKey);


                        if (viewModelUserKey != null) {
                            // read viewModel.userKey.getValue()
                            viewModelUserKeyGetValue = viewModelUserKey.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(2, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }
                // 0xc8 = setup 0x80 + view model 0x40 + isLoading 0x8.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(3, viewModelIsLoading);


                        // safeUnbox turns a null Boolean into false, so a missing view model, a
                        // missing LiveData, or an unset value all hide the progress bar.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }


                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValueUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelIsLoadingGetValueUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                        viewModelJavaLangObjectNullBooleanViewViewGONEViewVISIBLE2 = ((viewModelIsLoadingGetValueUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xd0 = setup 0x80 + view model 0x40 + titleEmailPhoneNumber 0x10.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleEmailPhoneNumber
                            viewModelTitleEmailPhoneNumber = viewModel.getTitleEmailPhoneNumber();
                        }
                        updateLiveDataRegistration(4, viewModelTitleEmailPhoneNumber);


                        if (viewModelTitleEmailPhoneNumber != null) {
                            // read viewModel.titleEmailPhoneNumber.getValue()
                            viewModelTitleEmailPhoneNumberGetValue = viewModelTitleEmailPhoneNumber.getValue();
                        }
                }
                // 0xe0 = setup 0x80 + view model 0x40 + editEmailPhoneNumber 0x20.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editEmailPhoneNumber
                            viewModelEditEmailPhoneNumber = viewModel.getEditEmailPhoneNumber();
                        }
                        updateLiveDataRegistration(5, viewModelEditEmailPhoneNumber);


                        if (viewModelEditEmailPhoneNumber != null) {
                            // read viewModel.editEmailPhoneNumber.getValue()
                            viewModelEditEmailPhoneNumberGetValue = viewModelEditEmailPhoneNumber.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Views are written only after every read above has finished. This field is only
            // written from the view model, because the text watchers below are attached only to
            // editName and editUserKey.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailPhoneNumber, viewModelEditEmailPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelNameGetValue);
        }
        // Only invalidateAll sets 0x80, so the watchers and click listener are attached on a full
        // invalidation and not again on each data change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is passed, and the before, on and after text hooks are
            // null, so the only thing a keystroke does is update the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserKeyInverseListener);
            this.mboundView6.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserKey, viewModelUserKeyGetValue);
        }
        // The value comes from the 0xc8 block above: VISIBLE when isLoading holds true, and GONE
        // when it holds false or null.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.progressLoading.setVisibility(viewModelJavaLangObjectNullBooleanViewViewGONEViewVISIBLE2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleMessage, viewModelTitleMessageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEmailPhoneNumber, viewModelTitleEmailPhoneNumberGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tm.bsa.clients.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1, with id 1, is the only callback created. A
        // click that arrives while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onNext();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleMessage
        flag 1 (0x2L): viewModel.userKey
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.titleEmailPhoneNumber
        flag 5 (0x20L): viewModel.editEmailPhoneNumber
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
