/*
 * Keeps a ViewOtpCodeViewModel's seven string LiveData values (a timer text and six digits)
 * mirrored into the layout's text views, and sends three clicks back to the view model. The
 * constructor locates 21 views, creates the click listeners and calls invalidateAll, which
 * schedules the first executeBindings pass. After that, setViewModel and changes to any observed
 * LiveData each set their own bit in mDirtyFlags, and executeBindings reads and clears those bits.
 * It then re-reads only the affected LiveData, registers observers on them again, and writes the
 * matching views. mDirtyFlags is the state these paths share, and every read or write of it
 * happens inside synchronized(this), because changes and passes can come from different calls.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

/**
 * Binds ViewOtpCodeViewModel to fragment_view_otp_code, like fragment_totp: six LiveData digits
 * and the timer text, and three clicks that all go to onBackPress.
 */
public class FragmentViewOtpCodeBindingImpl extends FragmentViewOtpCodeBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 11 to 20, the views no expression touches; mapBindings
        // finds them by id. Slots 0 to 10 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.logo_page, 15);
        sViewsWithIds.put(R.id.content_title, 16);
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.otp_view, 18);
        sViewsWithIds.put(R.id.layout_timer, 19);
        sViewsWithIds.put(R.id.img_timer, 20);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Assigned once in the constructor and attached in executeBindings only on a full
     * invalidation; each one forwards to _internalCallbackOnClick with its own source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public FragmentViewOtpCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, the highest index in sViewsWithIds (20) plus one, so every
        // bindings[i] read below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentViewOtpCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots (0 to 6) used by
        // updateLiveDataRegistration and onFieldChange. Each bindings index must land on the
        // constructor parameter for the same view, or the casts fail or the wrong view is bound.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the tags on the expression-bound slots 0 to 10 once they have been mapped, so
        // only setRootTag below leaves a tag behind.
        this.back.setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.edit1.setTag(null);
        this.edit2.setTag(null);
        this.edit3.setTag(null);
        this.edit4.setTag(null);
        this.edit5.setTag(null);
        this.edit6.setTag(null);
        this.layoutMain.setTag(null);
        this.textTime.setTag(null);
        // Stores this binding on the root, so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback65 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        mCallback67 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is needed: every mask in executeBindings includes 0x100, so this
                // runs every block. For example, 0x181 & 0x100 is 0x100, which is non-zero, so the
                // timer block runs. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidation, a new view model or a LiveData change, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False tells the caller this layout has no variable with that id; nothing is stored in
        // that case.
        boolean variableSet = true;
        // 3 is the BR id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.auth.otp.ViewOtpCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.auth.otp.ViewOtpCodeViewModel ViewModel) {
        // Assigned before the flag is set, so the scheduled pass reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 sits in all seven read masks (0x181 to 0x1c0), so a new view model re-reads and
            // re-registers every LiveData. 0x100 stays clear, so the listeners are not attached
            // again.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's viewModel property (BR id 3), separately from the
        // view rebind requested next.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is time and 1 to 6 are
        // the digits. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpCode1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtpCode2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpCode3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOtpCode4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOtpCode5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOtpCode6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty. Any other id returns
        // false. For example, a change to otpCode3 comes in as slot 3 and sets 0x8, which only the
        // 0x188 blocks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode6(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode1 = null;
        java.lang.String viewModelOtpCode1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode2 = null;
        java.lang.String viewModelOtpCode2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode3 = null;
        java.lang.String viewModelOtpCode3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode4 = null;
        java.lang.String viewModelOtpCode4GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode5 = null;
        java.lang.String viewModelOtpCode5GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode6 = null;
        java.lang.String viewModelOtpCode6GetValue = null;
        // Read once, so every block below works with the same instance even if setViewModel runs
        // during the pass.
        com.tm.bsa.clients.presentation.view.auth.otp.ViewOtpCodeViewModel viewModel = mViewModel;

        // 0x181 is the time bit 0x1, the viewModel bit 0x80 and the invalidate bit 0x100. Each
        // digit block that follows uses 0x180 plus its own bit, from 0x2 up to 0x40.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                // Runs even when viewModelTime is null, so slot 0 stops observing the previous
                // model's LiveData instead of keeping the old observer.
                updateLiveDataRegistration(0, viewModelTime);


                // With no view model, or with no LiveData, the value stays null and null is what
                // the text write below receives.
                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.otpCode1
                    viewModelOtpCode1 = viewModel.getOtpCode1();
                }
                // Slot 1 follows otpCode1, matching case 1 in onFieldChange; slots 2 to 6 follow
                // the same pattern for the other digits.
                updateLiveDataRegistration(1, viewModelOtpCode1);


                if (viewModelOtpCode1 != null) {
                    // read viewModel.otpCode1.getValue()
                    viewModelOtpCode1GetValue = viewModelOtpCode1.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.otpCode2
                    viewModelOtpCode2 = viewModel.getOtpCode2();
                }
                updateLiveDataRegistration(2, viewModelOtpCode2);


                if (viewModelOtpCode2 != null) {
                    // read viewModel.otpCode2.getValue()
                    viewModelOtpCode2GetValue = viewModelOtpCode2.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.otpCode3
                    viewModelOtpCode3 = viewModel.getOtpCode3();
                }
                updateLiveDataRegistration(3, viewModelOtpCode3);


                if (viewModelOtpCode3 != null) {
                    // read viewModel.otpCode3.getValue()
                    viewModelOtpCode3GetValue = viewModelOtpCode3.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.otpCode4
                    viewModelOtpCode4 = viewModel.getOtpCode4();
                }
                updateLiveDataRegistration(4, viewModelOtpCode4);


                if (viewModelOtpCode4 != null) {
                    // read viewModel.otpCode4.getValue()
                    viewModelOtpCode4GetValue = viewModelOtpCode4.getValue();
                }
        }
        // 0x1a0 is 0x180 | 0x20, which is bit 5 for otpCode5.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.otpCode5
                    viewModelOtpCode5 = viewModel.getOtpCode5();
                }
                updateLiveDataRegistration(5, viewModelOtpCode5);


                if (viewModelOtpCode5 != null) {
                    // read viewModel.otpCode5.getValue()
                    viewModelOtpCode5GetValue = viewModelOtpCode5.getValue();
                }
        }
        // 0x1c0 is 0x180 | 0x40, which is bit 6 for otpCode6, the last digit.
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.otpCode6
                    viewModelOtpCode6 = viewModel.getOtpCode6();
                }
                updateLiveDataRegistration(6, viewModelOtpCode6);


                if (viewModelOtpCode6 != null) {
                    // read viewModel.otpCode6.getValue()
                    viewModelOtpCode6GetValue = viewModelOtpCode6.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners do not depend on the model, because the click handler reads mViewModel
            // at click time. That is why they are attached only on full invalidation.
            this.back.setOnClickListener(mCallback65);
            this.btnCancel.setOnClickListener(mCallback66);
            this.btnConfirm.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Each write uses the same mask as its read block, so a view is written only in a pass
            // where its value was just read; otherwise the local would still be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit1, viewModelOtpCode1GetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit2, viewModelOtpCode2GetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit3, viewModelOtpCode3GetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit4, viewModelOtpCode4GetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit5, viewModelOtpCode5GetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit6, viewModelOtpCode6GetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The timer text follows the same rule and is written only when bit 0x1, 0x80 or 0x100
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tm.bsa.clients.presentation.view.auth.otp.ViewOtpCodeViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source ids come from the constructor: 1 back, 2 btnCancel, 3 btnConfirm. All three close
            // the screen through onBackPress, the view model's only exit.
            case 1: {


                // A click before any view model is set does nothing, because onBackPress is called
                // only on a non-null instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
            case 2: {


                // Same guard for btnCancel; it reads the local copy of mViewModel, so a concurrent
                // setViewModel cannot make it null between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
            case 3: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same guard for btnConfirm, which also calls onBackPress instead of a separate
                // confirm action.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.otpCode1
        flag 2 (0x4L): viewModel.otpCode2
        flag 3 (0x8L): viewModel.otpCode3
        flag 4 (0x10L): viewModel.otpCode4
        flag 5 (0x20L): viewModel.otpCode5
        flag 6 (0x40L): viewModel.otpCode6
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
