/*
 * Keeps the TOTP screen's views in step with a TotpViewModel. The six code digit views and the
 * timer text follow seven LiveData values, and taps on the back image and the confirm button are
 * routed to the view model. Setting the view model, a LiveData change or invalidateAll each set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData, re-registers observers on them and pushes the values into
 * the text views. onFieldChange maps each observed LiveData slot back to its bit, and click
 * callbacks read mViewModel at tap time, so with no view model a tap does nothing.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

public class FragmentTotpBindingImpl extends FragmentTotpBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 18 in the bindings
        // array. Slots 0 to 9 are filled from the layout's own tags for the bound views: root
        // layoutMain 0, back 1, edit1 to edit6 2 to 7, textTime 8, btnConfirm 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.logo_page, 14);
        sViewsWithIds.put(R.id.card_view, 15);
        sViewsWithIds.put(R.id.otp_view, 16);
        sViewsWithIds.put(R.id.layout_timer, 17);
        sViewsWithIds.put(R.id.img_timer, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentTotpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18 as laid out above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTotpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one per LiveData the layout reads (time and the six
        // code digits), matching ids 0 to 6 in onFieldChange and updateLiveDataRegistration. Each
        // cast relies on its slot holding that view type, for example slot 9 being the
        // MaterialButton btnConfirm.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // The tags mapBindings used to find the bound views are cleared here. setRootTag then
        // stores this binding on the root view, so the binding can be looked up from it.
        this.back.setTag(null);
        this.btnConfirm.setTag(null);
        this.edit1.setTag(null);
        this.edit2.setTag(null);
        this.edit3.setTag(null);
        this.edit4.setTag(null);
        this.edit5.setTag(null);
        this.edit6.setTag(null);
        this.layoutMain.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass. If no view model is set yet, every LiveData read yields null,
        // the text views receive null and only the listeners are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 means full invalidation. Every mask in executeBindings includes it, so
                // all LiveData are re-read and the listeners are attached. It replaces rather than
                // ORs the flags because a full pass already covers every other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is cast to TotpViewModel, so a value of another
        // type under that id throws ClassCastException. Any other id returns false, telling the
        // caller the variable was not applied.
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.auth.totp.TotpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.auth.totp.TotpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every LiveData mask in executeBindings. A new view model
            // therefore makes all seven LiveData be fetched again, and the observers move to the
            // new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets bit 1<<n.
        // For example, slot 3 (totpCode3) sets 0x8. Slots follow the order of registration, not
        // digit order: slot 1 is totpCode5 and slot 5 is totpCode1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotpCode5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotpCode6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotpCode3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotpCode4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotpCode1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotpCode2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<String> ViewModelTime, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true tells the base
        // class the binding is dirty so it schedules a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode5(androidx.lifecycle.MutableLiveData<String> ViewModelTotpCode5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode6(androidx.lifecycle.MutableLiveData<String> ViewModelTotpCode6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode3(androidx.lifecycle.MutableLiveData<String> ViewModelTotpCode3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode4(androidx.lifecycle.MutableLiveData<String> ViewModelTotpCode4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode1(androidx.lifecycle.MutableLiveData<String> ViewModelTotpCode1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode2(androidx.lifecycle.MutableLiveData<String> ViewModelTotpCode2, int fieldId) {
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
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock. A change arriving during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        java.lang.String viewModelTotpCode5 = null;
        java.lang.String viewModelTotpCode6 = null;
        java.lang.String viewModelTotpCode3 = null;
        java.lang.String viewModelTotpCode4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode6Value = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode4Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode3Value = null;
        java.lang.String viewModelTotpCode2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode5Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode1Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode2Value = null;
        java.lang.String viewModelTotpCode1 = null;
        com.tm.bsa.clients.presentation.view.auth.totp.TotpViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits. Each block below re-reads one LiveData when its own bit, the
        // view-model bit 0x80 or the full-invalidation bit 0x100 is set. Example: totpCode4 gets a
        // new value, bit 0x10 is set, and only the 0x190 block and the edit4 update run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime1 = viewModel.getTime();
                    }
                    // Re-registering with the current LiveData moves the observer in slot 0 to it.
                    // With no view model, null is passed and the slot is cleared, so an old view
                    // model's time LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelTime1);


                    // A missing LiveData or one without a value leaves viewModelTime null, and
                    // that null is passed to setText as is.
                    if (viewModelTime1 != null) {
                        // read viewModel.time.getValue()
                        viewModelTime = viewModelTime1.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode5
                        viewModelTotpCode5Value = viewModel.getTotpCode5();
                    }
                    // Slot 1 belongs to totpCode5, so a later change to this LiveData sets bit 0x2
                    // through onChangeViewModelTotpCode5.
                    updateLiveDataRegistration(1, viewModelTotpCode5Value);


                    if (viewModelTotpCode5Value != null) {
                        // read viewModel.totpCode5.getValue()
                        viewModelTotpCode5 = viewModelTotpCode5Value.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode6
                        viewModelTotpCode6Value = viewModel.getTotpCode6();
                    }
                    updateLiveDataRegistration(2, viewModelTotpCode6Value);


                    if (viewModelTotpCode6Value != null) {
                        // read viewModel.totpCode6.getValue()
                        viewModelTotpCode6 = viewModelTotpCode6Value.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode3
                        viewModelTotpCode3Value = viewModel.getTotpCode3();
                    }
                    updateLiveDataRegistration(3, viewModelTotpCode3Value);


                    if (viewModelTotpCode3Value != null) {
                        // read viewModel.totpCode3.getValue()
                        viewModelTotpCode3 = viewModelTotpCode3Value.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode4
                        viewModelTotpCode4Value = viewModel.getTotpCode4();
                    }
                    updateLiveDataRegistration(4, viewModelTotpCode4Value);


                    if (viewModelTotpCode4Value != null) {
                        // read viewModel.totpCode4.getValue()
                        viewModelTotpCode4 = viewModelTotpCode4Value.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode1
                        viewModelTotpCode1Value = viewModel.getTotpCode1();
                    }
                    updateLiveDataRegistration(5, viewModelTotpCode1Value);


                    if (viewModelTotpCode1Value != null) {
                        // read viewModel.totpCode1.getValue()
                        viewModelTotpCode1 = viewModelTotpCode1Value.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode2
                        viewModelTotpCode2Value = viewModel.getTotpCode2();
                    }
                    updateLiveDataRegistration(6, viewModelTotpCode2Value);


                    if (viewModelTotpCode2Value != null) {
                        // read viewModel.totpCode2.getValue()
                        viewModelTotpCode2 = viewModelTotpCode2Value.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. They never need replacing because
        // the callbacks read mViewModel at tap time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.back.setOnClickListener(mCallback50);
            this.btnConfirm.setOnClickListener(mCallback51);
        }
        // Each view update uses the same mask as the read of its LiveData, so a view is touched
        // only when its value was re-read in this pass; the other locals stay null and are not
        // applied.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit1, viewModelTotpCode1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit2, viewModelTotpCode2);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit3, viewModelTotpCode3);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit4, viewModelTotpCode4);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit5, viewModelTotpCode5);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit6, viewModelTotpCode6);
        }
        // textTime shows the view model's time string. It is updated only when bit 0x1, 0x80 or
        // 0x100 is set.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tm.bsa.clients.presentation.view.auth.totp.TotpViewModel viewModel = mViewModel;



        // sourceId is the id given to each callback in the constructor. mViewModel was copied to a
        // local first, so the null check and the call use the same reference even if setViewModel
        // runs meanwhile.
        switch(sourceId) {
            // Source 1 is the back image. It calls onBackPress only when a view model is set;
            // otherwise the tap is ignored.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPress();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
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
        flag 1 (0x2L): viewModel.totpCode5
        flag 2 (0x4L): viewModel.totpCode6
        flag 3 (0x8L): viewModel.totpCode3
        flag 4 (0x10L): viewModel.totpCode4
        flag 5 (0x20L): viewModel.totpCode1
        flag 6 (0x40L): viewModel.totpCode2
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
