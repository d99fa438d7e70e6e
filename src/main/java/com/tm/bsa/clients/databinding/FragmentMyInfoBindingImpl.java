/*
 * Binds the my-info screen's layout to a MyInfoViewModel. Three string LiveData values on the view
 * model fill the date, id and name text views, and four clickable views forward taps to view model
 * methods. setViewModel, invalidateAll and the LiveData change handlers record changes as bits in
 * mDirtyFlags and then ask for a rebind. executeBindings takes those bits under the same lock and
 * refreshes only the views whose bits are set. Click listeners are attached once, on the
 * full-invalidate pass, and read the current view model when clicked, so swapping view models
 * needs no listener change.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

/**
 * Implements the callback Listener so the four OnClickListener objects built in the constructor
 * can report clicks back to _internalCallbackOnClick with their source ids.
 */
public class FragmentMyInfoBindingImpl extends FragmentMyInfoBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the 25-element array that mapBindings fills. Slots 8 to 24
        // come from this table; slots 0 to 7 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.logo_page, 12);
        sViewsWithIds.put(R.id.my_info_box, 13);
        sViewsWithIds.put(R.id.layout_info, 14);
        sViewsWithIds.put(R.id.id_text, 15);
        sViewsWithIds.put(R.id.name_text, 16);
        sViewsWithIds.put(R.id.date_text, 17);
        sViewsWithIds.put(R.id.number, 18);
        sViewsWithIds.put(R.id.phone_num_text, 19);
        sViewsWithIds.put(R.id.auth, 20);
        sViewsWithIds.put(R.id.auth_level_text, 21);
        sViewsWithIds.put(R.id.btn_icon_reset, 22);
        sViewsWithIds.put(R.id.icon_set, 23);
        sViewsWithIds.put(R.id.icon_set_text, 24);
    }
    /**
     * The number in each listener name is not its source id: mCallback8 carries id 1 (back),
     * mCallback9 id 2 (btnWebsiteLink), mCallback10 id 3 (btnAuthLevel) and mCallback11 id 4
     * (btnDevice).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the view array at 25 so every index cast in the private constructor, up to 24, has
        // a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 (date), 1
        // (userKey) and 2 (name) in onFieldChange and updateLiveDataRegistration. The casts must
        // follow the base constructor's parameter order, and each index must hold a view of the
        // cast type or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the eight views in slots 0 to 7, then
        // tags the root with this binding.
        this.back.setTag(null);
        this.btnAuthLevel.setTag(null);
        this.btnDevice.setTag(null);
        this.btnWebsiteLink.setTag(null);
        this.dateDataText.setTag(null);
        this.idDataText.setTag(null);
        this.layoutMain.setTag(null);
        this.nameDataText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x10 alone and schedules the first bind. That
        // bit is enough because every mask tested in executeBindings includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending, including a bit left by a change that arrived after
        // executeBindings cleared the flags.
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
        // Only variable id 3, the view model, is accepted; any other id returns false and changes
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read and re-register all three LiveData values from the
        // new model. A null model is allowed, and the three text setters then receive null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 date, 1 userKey, 2
        // name. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Field id 0 stands for the whole LiveData value. It sets bit 0x1 and returns true so the
        // base class requests a rebind; other field ids are ignored.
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
    private boolean onChangeViewModelUserKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserKey, int fieldId) {
        // Same rule as the date handler, but sets bit 0x2 for the userKey text.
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
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Same rule as the date handler, but sets bit 0x4 for the name text.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are updated
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelUserKeyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelDateGetValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;

        // 0x1f covers bits 0x1 through 0x10, so the LiveData reads are skipped only when no bit is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the date is re-read after a full invalidate, a new
            // model or a date change. For example, setViewModel gives 0x8 and 0x8 & 0x19 is
            // nonzero, so this runs; a name-only change gives 0x4 and 0x4 & 0x19 is 0, so it is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Also registers when the value is null, which drops the observer on any
                    // previous LiveData in slot 0, so an old model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue2 = viewModelDate.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the userKey counterpart of the date check.
            if ((dirtyFlags & 0x1aL) != 0) {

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
            // 0x1c is 0x10 | 0x8 | 0x4, the name counterpart.
            if ((dirtyFlags & 0x1cL) != 0) {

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
        }
        // Listeners are set only on full invalidate; later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback8);
            this.btnAuthLevel.setOnClickListener(mCallback10);
            this.btnDevice.setOnClickListener(mCallback11);
            this.btnWebsiteLink.setOnClickListener(mCallback9);
        }
        // Uses the same mask as the read, so text is set only from a value read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDataText, viewModelDateGetValue2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idDataText, viewModelUserKeyGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameDataText, viewModelNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model set does nothing. Mapping: id 1 calls onBackPress, 2
        // onWebsite, 3 onAuthLevel, 4 onDeregister.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWebsite();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAuthLevel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeregister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.userKey
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
