/*
 * Copies four strings from an AuthHistory entry into the text views of one row. setItem stores the
 * entry and sets flag 0x1, and the invalidateAll call in the constructor sets 0x2. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it reads the four getters and
 * writes each result with TextViewBindingAdapter.setText.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Binds an AuthHistory entry (BR.item, id 1) to the four texts of a history row. The item is a
 * plain object, so the texts are read again only when setItem is called.
 */
public class FragmentAuthHistoryItemBindingImpl extends FragmentAuthHistoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the row carries a binding tag, so no view is looked up by id.
        sViewsWithIds = null;
    }

    public FragmentAuthHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuthHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: authResult is slot 2,
        // clientName 1, layoutMain 0, platform 3 and regDt 4. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each tag cleared here is one that mapBindings used to find the view.
        this.authResult.setTag(null);
        this.clientName.setTag(null);
        this.layoutMain.setTag(null);
        this.platform.setTag(null);
        this.regDt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes just 0x2,
                // which is enough for the 0x3 mask in executeBindings.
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
        // 1 is the BR id of the item variable
        if (1 == variableId) {
            setItem((com.tm.bsa.domain.model.user.AuthHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tm.bsa.domain.model.user.AuthHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that item changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthResult = null;
        java.lang.String itemClientName = null;
        java.lang.String itemPlatform = null;
        java.lang.String itemRegDt = null;
        com.tm.bsa.domain.model.user.AuthHistory item = mItem;

        // The 0x3 mask covers both a new item (0x1) and a full invalidate (0x2). For example,
        // setItem alone leaves 0x1, and 0x1 & 0x3 = 0x1, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four locals stay null, and the texts below are set to null,
                // which clears the row.
                if (item != null) {
                    // read item.authResult
                    itemAuthResult = item.getAuthResult();
                    // read item.clientName
                    itemClientName = item.getClientName();
                    // read item.platform
                    itemPlatform = item.getPlatform();
                    // read item.regDt
                    itemRegDt = item.getRegDt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the view alone when the new text equals the current one, so
            // rebinding the same entry does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authResult, itemAuthResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, itemClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platform, itemPlatform);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regDt, itemRegDt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
