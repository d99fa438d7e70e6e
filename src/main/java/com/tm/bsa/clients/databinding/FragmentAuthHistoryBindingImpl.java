/*
 * Connects the auth history screen's layout to an AuthHistoryViewModel through a single click
 * binding on the back view. The constructor maps the layout's views into slots, hands them to the
 * parent and calls invalidateAll. setViewModel only stores the model and sets a flag.
 * executeBindings reads and clears mDirtyFlags under the instance lock, and attaches the click
 * listener on the pass that follows invalidateAll. A click goes through mCallback16 to
 * _internalCallbackOnClick, which reads mViewModel at that moment, so the model may be set before
 * or after the first binding pass.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Concrete binding for fragment_auth_history. The only expression sends back clicks to
 * onBackPress; the list is filled by the fragment through recyclerView.
 */
public class FragmentAuthHistoryBindingImpl extends FragmentAuthHistoryBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has no child bindings to create.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put in the given
        // slot. Slots 0 and 1 (layoutMain and back) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.logo_page, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentAuthHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, with one slot for each index from 0 to 6 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAuthHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts follow the parent constructor's
        // parameter order, not slot order, so back is slot 1 and layoutMain is slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the view, which leaves the tag free for
        // other use.
        this.back.setTag(null);
        this.layoutMain.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // listeners
        mCallback16 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops the initial all-ones value. 0x2 is the
                // flag that makes executeBindings attach the listener.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.tm.bsa.clients.presentation.view.menu.authHistory.AuthHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.authHistory.AuthHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The pass this schedules finds 0x2 clear and changes nothing; the model only matters when
        // a click reads it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a flag set by a later call
        // starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.menu.authHistory.AuthHistoryViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tm.bsa.clients.presentation.view.menu.authHistory.AuthHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no viewModel set does nothing. sourceId is not checked, since there is one callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
