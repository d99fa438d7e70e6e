/*
 * Binds RequestAuthViewModel to the auth-request screen: the title and content LiveData strings
 * feed textTitle and textContent, and btnComplete's click calls onCancel on the model. Pending
 * work is kept as bits in mDirtyFlags, as listed in the flag mapping at the end. setViewModel,
 * LiveData changes and invalidateAll set bits and request a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose masks match. LiveData
 * observers are re-registered on each such pass, so swapping the model moves them to the new
 * model's LiveData.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.BR;
import com.tm.bsa.clients.R;

public class FragmentAuthRequestBindingImpl extends FragmentAuthRequestBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array: slots 4 to 9 are found by id, while slots
        // 0 to 3 (root, title, content, button) are reached through their layout tags.
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.logo_page, 5);
        sViewsWithIds.put(R.id.frame_layout, 6);
        sViewsWithIds.put(R.id.img_first_layout, 7);
        sViewsWithIds.put(R.id.img_second_layout, 8);
        sViewsWithIds.put(R.id.img_third_layout, 9);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAuthRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 to 9 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observed-field slots: 0 for viewModel.content and 1 for viewModel.title,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags these views carried in the layout once mapBindings has located them.
        this.btnComplete.setTag(null);
        this.layoutMain.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, so the click listener is attached even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full refresh because it lies inside both text masks, 0xd
                // (binary 1101) and 0xe (binary 1110), as well as the listener test.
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
        boolean variableSet = true;
        // 3 is the id this binding uses for viewModel and is also the property id notified in
        // setViewModel; any other id returns false to show it was ignored.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.auth.request.RequestAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.auth.request.RequestAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model rereads title and content and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 3 first; requestRebind only schedules the update of the
        // views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings;
        // a true result tells the superclass to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Only BR._all is handled; it sets 0x1, which lies in 0xd but not in 0xe, so a content
        // change rereads content alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // 0x2 lies only in mask 0xe, so a title change leaves textContent untouched.
        if (fieldId == BR._all) {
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
            // Copying and zeroing the flags under the lock means bits set while the views update
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        com.tm.bsa.clients.presentation.view.auth.request.RequestAuthViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;

        // 0xf covers all four bits, so the model reads below are considered whenever anything is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after setViewModel the flags are 0x4; 0x4 & 0xd is nonzero, so content
                // is read, and 0x4 & 0xe is nonzero, so title is read as well.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                        }
                        // Runs even when viewModelContent is null, which drops the observer on any
                        // LiveData previously held in slot 0.
                        updateLiveDataRegistration(0, viewModelContent);


                        // With a null model or null LiveData the value stays null, and null is
                        // what setText receives below.
                        if (viewModelContent != null) {
                            // read viewModel.content.getValue()
                            viewModelContentGetValue = viewModelContent.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Same as slot 0, but for the title LiveData, so a replaced or null title
                        // source stops being observed.
                        updateLiveDataRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback38 is created once in the constructor, so it is attached only on a full
            // invalidation.
            this.btnComplete.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGetValue);
        }
    }
    /**
     * Reached through mCallback38 when btnComplete is clicked; sourceId is not checked, and the
     * only callback this class creates uses id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tm.bsa.clients.presentation.view.auth.request.RequestAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCancel();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}
