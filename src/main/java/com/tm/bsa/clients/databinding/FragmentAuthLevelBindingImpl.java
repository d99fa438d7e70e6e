/*
 * Routes five clicks on the auth level screen to an AuthLevelViewModel. The constructor fills
 * seventeen slots from the layout and passes them to the parent. It then builds one listener per
 * clickable view, with source ids 1 to 5, and calls invalidateAll. The first executeBindings pass
 * after that attaches the listeners. setViewModel only stores the model and sets a flag that
 * executeBindings does not test. Each click lands in _internalCallbackOnClick, which switches on
 * the source id and calls the matching view-model method if a model is set at that moment.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Concrete binding for fragment_auth_level. Five clicks reach the view model; everything else
 * on the screen is styled by the fragment from the authType LiveData.
 */
public class FragmentAuthLevelBindingImpl extends FragmentAuthLevelBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 16 hold views found by id. Slots 0 to 5 (layoutMain, back, biometrics,
        // passcode, btnCancel and btnChange) are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.logo_page, 10);
        sViewsWithIds.put(R.id.auth_text, 11);
        sViewsWithIds.put(R.id.auth_exp_text, 12);
        sViewsWithIds.put(R.id.auth_check, 13);
        sViewsWithIds.put(R.id.passcode_text, 14);
        sViewsWithIds.put(R.id.passcode_exp_text, 15);
        sViewsWithIds.put(R.id.passcode_check, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentAuthLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAuthLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameters, which are in alphabetical
        // order of field name, so the slot numbers jump: authCheck is 13, back 1 and layoutMain 0.
        // The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Only the six tagged views have tags to clear; the views in sViewsWithIds were located by
        // id instead.
        this.back.setTag(null);
        this.biometrics.setTag(null);
        this.btnCancel.setTag(null);
        this.btnChange.setTag(null);
        this.layoutMain.setTag(null);
        this.passcode.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback26 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback27 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes just 0x2, the
                // flag that attaches the listeners.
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
            setViewModel((com.tm.bsa.clients.presentation.view.menu.authLevel.AuthLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.menu.authLevel.AuthLevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The model is read only at click time, so the pass this schedules attaches nothing new.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so none can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a flag set during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tm.bsa.clients.presentation.view.menu.authLevel.AuthLevelViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This block runs only after invalidateAll, and the order of these calls does not
            // matter. Each view gets the listener whose source id the switch handles for it. For
            // example, btnCancel gets mCallback29, which has id 4, and that click calls onCancel.
            this.back.setOnClickListener(mCallback26);
            this.biometrics.setOnClickListener(mCallback27);
            this.btnCancel.setOnClickListener(mCallback29);
            this.btnChange.setOnClickListener(mCallback30);
            this.passcode.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tm.bsa.clients.presentation.view.menu.authLevel.AuthLevelViewModel viewModel = mViewModel;



        // The view model is read once, before the switch. An id outside 1 to 5 matches no case and
        // is ignored.
        switch(sourceId) {
            // Source ids come from the constructor: 1 back, 2 biometrics, 3 passcode, 4 btnCancel,
            // 5 btnChange. The view model is read at click time; with none set, the click does nothing.
            case 1: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
            case 2: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Each of the two selectable rows, biometrics and passcode, calls its own
                    // method with no argument.
                    viewModel.onBiometric();
                }
                break;
            }
            case 3: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPasscode();
                }
                break;
            }
            case 4: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            case 5: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChange();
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
