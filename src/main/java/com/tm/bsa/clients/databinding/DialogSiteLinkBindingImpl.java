/*
 * Connects dialog_site_link's cancel and link buttons to SiteLinkDialogViewModel. setViewModel
 * only stores the model and sets bit 0x1, while invalidateAll sets 0x2. executeBindings installs
 * the two click listeners only when 0x2 is set, because each click reads mViewModel when it
 * happens. No LiveData is observed, so onFieldChange always returns false and rebinds come only
 * from these two methods.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Concrete binding. Clicks on the two buttons go through generated OnClickListener objects and
 * reach the view model only when the click happens.
 */
public class DialogSiteLinkBindingImpl extends DialogSiteLinkBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 and 2 are the buttons; the three views with an id take
        // slots 3 to 5, six slots in all.
        sViewsWithIds.put(R.id.layout_wrapper, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.content_text, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public DialogSiteLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSiteLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in this layout is LiveData or observable.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags on the root and the two bound buttons once they are mapped.
        this.btnCancel.setTag(null);
        this.btnLinked.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on, so the listeners are installed
                // again on every full rebind.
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
        // Only id 3 (viewModel) is accepted; any other id returns false.
        boolean variableSet = true;
        // 3 is the BR id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on bit 0x1, so setting a new view model changes nothing on screen
            // and takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that viewModel (id 3) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change arriving during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback14);
            this.btnLinked.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel viewModel = mViewModel;



        // An id other than 1 or 2 matches no case and the click is ignored.
        switch(sourceId) {
            // Source ids come from the constructor: 1 btnCancel, 2 btnLinked.
            case 1: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With no view model set, a cancel click does nothing.
                    viewModel.onCancel();
                }
                break;
            }
            case 2: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With no view model set, a link click does nothing.
                    viewModel.onLinked();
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
