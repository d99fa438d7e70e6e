/*
 * Keeps the three views of the registration-complete screen in step with the view model through a
 * bit set of dirty flags. setViewModel and the LiveData change callbacks only set bits and ask for
 * a rebind. executeBindings later takes the bits under the lock, clears them, and reruns only the
 * blocks whose mask meets them. Each block reads one LiveData, registers it in its observer slot
 * and pushes the value to a view, so slots 0, 1 and 2 must agree with the ids handled in
 * onFieldChange. The single click callback looks up the view model only when the button is tapped.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Binds RegisterCompleteViewModel to fragment_register_complete: textTitle and textContent follow
 * title and content, btnComplete shows once isButton is true and its clicks go to onBtnComplete.
 */
public class FragmentRegisterCompleteBindingImpl extends FragmentRegisterCompleteBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have no binding expression, with their slots in the bindings array,
        // so mapBindings can find them by id; the bound views take slots 0 to 3 from the tags data
        // binding writes into the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.logo_page, 8);
        sViewsWithIds.put(R.id.img_view, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentRegisterCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each index 0 to 9 used in the
        // casts below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clearing the tags removes the binding markers that data binding placed on these views
        // during inflation, which leaves the tags free for other use.
        this.btnComplete.setTag(null);
        this.layoutMain.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        // The click callback is created before this call so that the first pass, which attaches it
        // under flag 0x10, has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x10 alone is enough, because every
                // mask in executeBindings includes 0x10, so the next pass rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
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
            setViewModel((com.tm.bsa.clients.presentation.view.register.complete.RegisterCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.register.complete.RegisterCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of all three LiveData masks. A new view model therefore makes the
            // next pass read its title, content and isButton again and move the observer
            // registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners that variable 3 changed, then schedules the rebind; the view
        // model itself is not read until executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only that id marks flag 0x1, and returning
        // true lets the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // the views are being set lands in mDirtyFlags for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButton = null;
        java.lang.Boolean viewModelIsButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonGetValue = false;
        int viewModelIsButtonViewVISIBLEViewINVISIBLE = 0;
        com.tm.bsa.clients.presentation.view.register.complete.RegisterCompleteViewModel viewModel = mViewModel;

        // Mask 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new view model, or a new title
        // value. For example, after setViewModel alone, dirtyFlags is 0x8, and 0x8 & 0x19 is 0x8,
        // so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // This call is made even when viewModelTitle is null, so slot 0 always follows the
                // current title LiveData, or none at all.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }
        // Mask 0x1c is 0x10 | 0x8 | 0x4. safeUnbox turns a null Boolean into false, so with no
        // view model or no value yet the button is INVISIBLE: hidden, but still taking up its
        // space in the layout.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isButton
                    viewModelIsButton = viewModel.isButton();
                }
                updateLiveDataRegistration(2, viewModelIsButton);


                if (viewModelIsButton != null) {
                    // read viewModel.isButton.getValue()
                    viewModelIsButtonGetValue = viewModelIsButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButton.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsButtonViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same mask guards both the computation above and this write, so the visibility
            // applied here is always the value just computed, not the initial 0.
            this.btnComplete.setVisibility(viewModelIsButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full invalidate (flag 0x10), which the
            // constructor triggers. The button gets it once and keeps it when the view model
            // changes.
            this.btnComplete.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text goes through TextViewBindingAdapter rather than setText directly, so text
            // equal to what is already shown leaves the view untouched; a null value shows empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tm.bsa.clients.presentation.view.register.complete.RegisterCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no viewModel set does nothing. sourceId is not checked, since there is one callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.onBtnComplete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.isButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isButton.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isButton.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
