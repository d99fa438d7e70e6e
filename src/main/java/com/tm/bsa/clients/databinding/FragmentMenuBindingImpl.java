/*
 * Binds fragment_menu so that four click targets call MenuViewModel methods. The public
 * constructor maps the layout's views into a 20-slot array and hands them to the base constructor.
 * It then builds one OnClickListener per target with source ids 1 to 4 and calls invalidateAll, so
 * the first executeBindings attaches them. Rebinding is driven by mDirtyFlags: setViewModel sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the flags under the object
 * lock. Clicks return through _internalCallbackOnClick, which routes by source id to the current
 * model and does nothing while the model is null.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;
import com.tm.bsa.clients.generated.callback.OnClickListener;

public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are missing here because they
        // hold the root and the four clickable views, which mapping finds without this table. The
        // constructor then clears the tags on those five views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_dark, 5);
        sViewsWithIds.put(R.id.layout_tool_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.logo_page, 10);
        sViewsWithIds.put(R.id.auth_history, 11);
        sViewsWithIds.put(R.id.auth_history_text, 12);
        sViewsWithIds.put(R.id.auth_arrow, 13);
        sViewsWithIds.put(R.id.my_info, 14);
        sViewsWithIds.put(R.id.my_info_text, 15);
        sViewsWithIds.put(R.id.my_info_arrow, 16);
        sViewsWithIds.put(R.id.customer, 17);
        sViewsWithIds.put(R.id.customer_text, 18);
        sViewsWithIds.put(R.id.customer_arrow, 19);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback22 is
     * 1 (back), 23 is 2 (auth layout), 24 is 3 (my info layout) and 25 is 4 (customer layout).
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size: slots 0 to 19, covering the five views without a table
        // entry and the fifteen listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching onFieldChange, which watches nothing. Indices
        // agree with sViewsWithIds; for example, bindings[13] is auth_arrow and bindings[7] is the
        // toolbar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags used to find these views during mapping, leaving setRootTag to tag the
        // root with this binding.
        this.back.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutMenuAuth.setTag(null);
        this.layoutMenuCustomer.setTag(null);
        this.layoutMenuMyInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Must come after the listeners are created, because the first executeBindings sets them
        // on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. executeBindings acts only
                // on 0x2, so this loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value means a binding counts as pending until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable, the same id notifyPropertyChanged uses. Any other
        // id returns false, telling the caller that this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1. Since executeBindings reacts only to 0x2, a new model does not
            // reattach listeners; the existing listeners read mViewModel at click time instead.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a flag set while bindings run is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.menu.MenuViewModel viewModel = mViewModel;
        // Listeners are attached only when 0x2 is set. For example, after construction plus
        // setViewModel the flags are 0x3 and all four listeners are set, while a later
        // setViewModel alone gives 0x1 and changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback22);
            this.layoutMenuAuth.setOnClickListener(mCallback23);
            this.layoutMenuCustomer.setOnClickListener(mCallback25);
            this.layoutMenuMyInfo.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. Every case reads mViewModel into a
        // local once, so a concurrent setViewModel cannot null it between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tm.bsa.clients.presentation.view.menu.MenuViewModel viewModel = mViewModel;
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
                com.tm.bsa.clients.presentation.view.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any model is set, or after null is set, is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAuthHistory();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tm.bsa.clients.presentation.view.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMyInfo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.tm.bsa.clients.presentation.view.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCustomer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
