/*
 * Binds the help screen to a HelpViewModel. The view lookup fills 24 slots, and the constructor
 * hands them to FragmentHelpBinding and builds one click callback, which executeBindings attaches
 * to back. mDirtyFlags, guarded by synchronized(this), tracks pending work: invalidateAll and
 * setViewModel set bits and request a rebind, and executeBindings takes and clears them. A click
 * on back reaches _internalCallbackOnClick, which calls onBackPress on whatever model is set at
 * that moment, or does nothing if none is.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 2 to 23. Slots 0 and 1 (layoutMain and back) are missing here and are the
        // tagged views the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.layout_mistake, 6);
        sViewsWithIds.put(R.id.btn_mistake, 7);
        sViewsWithIds.put(R.id.text_mistake, 8);
        sViewsWithIds.put(R.id.layout_auth_level, 9);
        sViewsWithIds.put(R.id.btn_auth_level, 10);
        sViewsWithIds.put(R.id.text_auth_level, 11);
        sViewsWithIds.put(R.id.layout_icon, 12);
        sViewsWithIds.put(R.id.btn_icon, 13);
        sViewsWithIds.put(R.id.text_icon, 14);
        sViewsWithIds.put(R.id.layout_lost, 15);
        sViewsWithIds.put(R.id.btn_lost, 16);
        sViewsWithIds.put(R.id.text_lost, 17);
        sViewsWithIds.put(R.id.layout_smartphone, 18);
        sViewsWithIds.put(R.id.btn_smartphone, 19);
        sViewsWithIds.put(R.id.text_smartphone, 20);
        sViewsWithIds.put(R.id.layout_notification, 21);
        sViewsWithIds.put(R.id.btn_notification, 22);
        sViewsWithIds.put(R.id.text_notification, 23);
    }
    // bit 0x1L: viewModel set; bit 0x2L: click listener needs binding
    private long mDirtyFlags = -1L;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, one for each parent constructor argument, at indexes 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by position into FragmentHelpBinding's constructor, so each index must line up
        // with its parameter. For example, R.id.btn_mistake maps to 7, and bindings[7] is the
        // fifth argument, btnMistake. The 0 is the observed-field count, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.back.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit so the first binding pass attaches mCallback5 to back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending 0x1L; 0x2L is the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including a 0x1L left by setViewModel, even though that bit
            // alone binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable. Other ids give false so the caller knows this binding
        // lacks that variable, and a value of another type throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.menu.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1L is set here, so the next pass leaves the listener alone. The new model
            // still takes effect because the click handler reads mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and reset happen inside the lock, so bits set by another thread during the
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.menu.help.HelpViewModel viewModel = mViewModel;
        // Attaches the listener only after invalidateAll, which the constructor calls once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback5);
        }
    }
    // Callback Stubs
    private final android.view.View.OnClickListener mCallback5;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // helpViewModel
        com.tm.bsa.clients.presentation.view.menu.help.HelpViewModel helpViewModel = mViewModel;
        // helpViewModel != null
        boolean helpViewModelJavaLangObjectNull = false;

        // sourceId and the clicked view are ignored because the single callback always means back;
        // a null model makes the click do nothing.
        helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
        if (helpViewModelJavaLangObjectNull) {


            helpViewModel.onBackPress();
        }
    }
}
