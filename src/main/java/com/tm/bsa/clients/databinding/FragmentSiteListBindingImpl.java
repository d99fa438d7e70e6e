/*
 * Connects SiteLinkListViewModel to the site list views using a bitmask of dirty flags.
 * setViewModel and the LiveData change callbacks set bits and request a rebind. executeBindings
 * then takes the bits under the lock, reads both LiveData values, re-registers their observers and
 * pushes the results into the views. Clicks go back through _internalCallbackOnClick by source id,
 * and typing in editSearch flows back into clientName through the inverse listener. The
 * constructor must finish with invalidateAll, because the listeners are attached only in that
 * first full pass.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Binds SiteLinkListViewModel to fragment_site_list: layoutSearch is shown while isSearch is
 * true, editSearch is two-way bound to clientName, and four clicks reach the view model.
 */
public class FragmentSiteListBindingImpl extends FragmentSiteListBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that carry an id but no binding expression, giving them slots 7 to 10 of
        // the bindings array; slots 0 to 6 are the tagged views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clientName.getValue()
            //         is viewModel.clientName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // viewModel
            com.tm.bsa.clients.presentation.view.menu.site.list.SiteLinkListViewModel viewModel = mViewModel;
            // viewModel.clientName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientName != null
            boolean viewModelClientNameJavaLangObjectNull = false;

            // If the view model or its clientName LiveData is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelClientName = viewModel.getClientName();

                viewModelClientNameJavaLangObjectNull = (viewModelClientName) != (null);
                if (viewModelClientNameJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread; text watchers fire
                    // there, so this write is allowed.
                    viewModelClientName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots, which the private constructor
        // then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed LiveData: slot 0 is isSearch and
        // slot 1 is clientName, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // The tags were needed only to find the bound views during mapBindings, so they are
        // cleared once the fields are filled.
        this.back.setTag(null);
        this.btnCloseSearch.setTag(null);
        this.btnGoSearch.setTag(null);
        this.btnSearch.setTag(null);
        this.editSearch.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies inside both masks 0xd and 0xe, so one
                // full pass redoes every binding and also attaches the listeners.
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
        // Returns false for any id other than the viewModel variable, so a caller can tell that
        // this layout does not use it.
        boolean variableSet = true;
        // 3 is the BR id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.menu.site.list.SiteLinkListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.site.list.SiteLinkListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks, so swapping the view model re-reads both LiveData and
            // moves the observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its Bindable viewModel property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Any id other than 0 or 1
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelClientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSearch, int fieldId) {
        // fieldId 0 signals a new LiveData value; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientName, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSearch = null;
        java.lang.Boolean viewModelIsSearchGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientName = null;
        java.lang.String viewModelClientNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue = false;
        int viewModelIsSearchViewVISIBLEViewGONE = 0;
        com.tm.bsa.clients.presentation.view.menu.site.list.SiteLinkListViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: this block runs on an isSearch change, a new view model, or a
        // full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSearch
                    viewModelIsSearch = viewModel.isSearch();
                }
                // This runs even when viewModel is null. Registering null drops the observer on
                // any earlier isSearch LiveData.
                updateLiveDataRegistration(0, viewModelIsSearch);


                if (viewModelIsSearch != null) {
                    // read viewModel.isSearch.getValue()
                    viewModelIsSearchGetValue = viewModelIsSearch.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchGetValue);
            // Bits 0x20 and 0x10 only record which branch of the ternary was taken; nothing later
            // in this method reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsSearchViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same rule as above applied to clientName.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.clientName
                    viewModelClientName = viewModel.getClientName();
                }
                // Slot 1 observes clientName, so an edit in the view model schedules a pass that
                // calls setText.
                updateLiveDataRegistration(1, viewModelClientName);


                if (viewModelClientName != null) {
                    // read viewModel.clientName.getValue()
                    viewModelClientNameGetValue = viewModelClientName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full invalidate. A later setViewModel needs no
            // re-attach, because each click reads mViewModel at the moment it happens.
            this.back.setOnClickListener(mCallback70);
            this.btnCloseSearch.setOnClickListener(mCallback73);
            this.btnGoSearch.setOnClickListener(mCallback72);
            this.btnSearch.setOnClickListener(mCallback71);
            // The inverse listener is attached here as the after-change hook, so every text edit
            // writes back into clientName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The data binding setText adapter skips the update when the text already matches.
            // This keeps the write-back from onChange from looping back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelClientNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Skipped unless a bit in 0xd was set, so an unchanged isSearch leaves the visibility
            // alone.
            this.layoutSearch.setVisibility(viewModelIsSearchViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tm.bsa.clients.presentation.view.menu.site.list.SiteLinkListViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source ids come from the constructor: 1 back, 2 btnSearch, 3 btnGoSearch, 4
            // btnCloseSearch.
            case 1: {


                // viewModel was read once on entry; when it is null, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
            case 2: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSearchBar();
                }
                break;
            }
            case 3: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goSearch();
                }
                break;
            }
            case 4: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeSearchBar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearch
        flag 1 (0x2L): viewModel.clientName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSearch.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isSearch.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
