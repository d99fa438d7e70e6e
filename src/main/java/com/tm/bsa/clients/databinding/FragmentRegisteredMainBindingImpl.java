/*
 * Binds a screen's views to a RegisteredMainViewModel. Three LiveData values (isFloating, isAuth
 * and the string from getTextUrl) control the visibility of option buttons and auth layouts and
 * the request URL text. Six click listeners forward taps to view model methods. Setting the view
 * model, a LiveData change or invalidateAll each set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * Bits 0x1, 0x2 and 0x4 mark the three LiveData values, 0x8 a new view model and 0x10 a full
 * refresh, and mDirtyFlags is only read or written under the instance lock.
 */
package com.tm.bsa.clients.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.bsa.clients.R;

public class FragmentRegisteredMainBindingImpl extends FragmentRegisteredMainBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this one, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; these three fill slots 12 to 14 of the 15-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 12);
        sViewsWithIds.put(R.id.text_request_auth, 13);
        sViewsWithIds.put(R.id.img_bottom_logo, 14);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each callback field wraps this binding with a fixed source id from 1 to 6, which
     * _internalCallbackOnClick switches on; the listeners read mViewModel only when tapped, so
     * they can be built once and stay final.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the inflated root and returns 15 view slots, indices 0 to 14, which the
     * private constructor passes to the base class in its fixed parameter order.
     */
    public FragmentRegisteredMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegisteredMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching localFieldIds 0 to
        // 2 in updateLiveDataRegistration and onFieldChange; every cast index must line up with
        // the base constructor's parameter list or the wrong view lands in a field.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views, freeing them for other
        // use; setRootTag then records this binding on the root view.
        this.btnAuthCancel.setTag(null);
        this.btnAuthStart.setTag(null);
        this.btnOtpAuth.setTag(null);
        this.btnPlus.setTag(null);
        this.btnQrAuth.setTag(null);
        this.imgMenu.setTag(null);
        this.layoutAuth.setTag(null);
        this.layoutAuthMenu.setTag(null);
        this.layoutMain.setTag(null);
        this.textOtp.setTag(null);
        this.textQrAuth.setTag(null);
        this.textRequestUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 6);
        // Source ids map to views in executeBindings: 1 imgMenu, 2 btnAuthStart, 3 btnAuthCancel,
        // 4 btnOtpAuth, 5 btnQrAuth, 6 btnPlus.
        mCallback47 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches all listeners and computes
        // every visibility and the text, even before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in; because 0x10 is part of every mask executeBindings
     * tests (0x19, 0x1a, 0x1c and 0x10), one call reruns every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any change sets a bit until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the view model, is accepted; any other id changes nothing and returns
     * false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8, which is in all three value masks, so every LiveData is
     * re-read and re-registered from the new model. It then notifies observers of property 3 and
     * schedules a rebind. A null model is allowed: the next pass unregisters the slots and shows
     * the defaults.
     */
    @Override
    public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; slots 0, 1 and 2 are the isFloating, isAuth and
     * getTextUrl registrations made in executeBindings. Returning true asks the base class to
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFloating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTextUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole LiveData value, sets bit 0x1; any other field id is ignored and
     * triggers no rebind.
     */
    private boolean onChangeViewModelIsFloating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFloating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is picked up through mask 0x1a, which refreshes layoutAuth and layoutAuthMenu.
     */
    private boolean onChangeViewModelIsAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is picked up through mask 0x1c, which refreshes textRequestUrl.
     */
    private boolean onChangeViewModelTextUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: values are read under the same masks that later guard the view writes,
     * so a view is touched only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of false, null and 0 are what a null view model or null LiveData falls
        // through to.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFloating = null;
        java.lang.String viewModelTextUrlGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValueLayoutViewVISIBLELayoutViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuth = null;
        java.lang.Boolean viewModelIsFloatingGetValue = null;
        java.lang.Boolean viewModelIsAuthGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValueLayoutViewVISIBLELayoutViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValueLayoutViewINVISIBLELayoutViewVISIBLE = 0;
        com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;

        // 0x1f is the union of bits 0x1 to 0x10; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Mask 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new view model or an isFloating
                // change.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFloating
                            viewModelIsFloating = viewModel.isFloating();
                        }
                        // Registers the current isFloating LiveData in slot 0, or clears the slot
                        // when it is null, so later changes reach onChangeViewModelIsFloating; a
                        // new model's LiveData replaces the earlier one in that slot.
                        updateLiveDataRegistration(0, viewModelIsFloating);

                        // safeUnbox turns a null value into false. Example: isFloating holding
                        // true makes btnOtpAuth, btnQrAuth, textOtp and textQrAuth VISIBLE; false,
                        // a null value or a null view model makes them INVISIBLE, which hides them
                        // but keeps their space.
                        if (viewModelIsFloating != null) {
                            // read viewModel.isFloating.getValue()
                            viewModelIsFloatingGetValue = viewModelIsFloating.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFloating.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFloatingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFloating.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValueLayoutViewVISIBLELayoutViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                // Mask 0x1a is 0x10 | 0x8 | 0x2, covering isAuth, which is registered in slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAuth
                            viewModelIsAuth = viewModel.isAuth();
                        }
                        updateLiveDataRegistration(1, viewModelIsAuth);

                        // Example: isAuth true gives layoutAuth VISIBLE and layoutAuthMenu
                        // INVISIBLE; false or null gives layoutAuth GONE, taking no space, and
                        // layoutAuthMenu VISIBLE, so exactly one of the two is visible.
                        if (viewModelIsAuth != null) {
                            // read viewModel.isAuth.getValue()
                            viewModelIsAuthGetValue = viewModelIsAuth.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuth.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValue) {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuth.getValue()) ? View.INVISIBLE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValueLayoutViewINVISIBLELayoutViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuth.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValueLayoutViewVISIBLELayoutViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Mask 0x1c is 0x10 | 0x8 | 0x4, covering the URL text in slot 2; a null model or
                // LiveData leaves the string null.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTextUrl
                            viewModelTextUrl = viewModel.getTextUrl();
                        }
                        updateLiveDataRegistration(2, viewModelTextUrl);

                        if (viewModelTextUrl != null) {
                            // read viewModel.getTextUrl.getValue()
                            viewModelTextUrlGetValue = viewModelTextUrl.getValue();
                        }
                }
        }
        // Listeners are attached only on a full refresh, because they look up mViewModel when
        // tapped and need no reattaching when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnAuthCancel.setOnClickListener(mCallback46);
            this.btnAuthStart.setOnClickListener(mCallback45);
            this.btnOtpAuth.setOnClickListener(mCallback47);
            this.btnPlus.setOnClickListener(mCallback49);
            this.btnQrAuth.setOnClickListener(mCallback48);
            this.imgMenu.setOnClickListener(mCallback44);
        }
        // Applies the floating visibility only when it was computed above under the same 0x19
        // mask.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnOtpAuth.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValueLayoutViewVISIBLELayoutViewINVISIBLE);
            this.btnQrAuth.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValueLayoutViewVISIBLELayoutViewINVISIBLE);
            this.textOtp.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValueLayoutViewVISIBLELayoutViewINVISIBLE);
            this.textQrAuth.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFloatingGetValueLayoutViewVISIBLELayoutViewINVISIBLE);
        }
        // layoutAuth uses the VISIBLE/GONE value and layoutAuthMenu the opposite INVISIBLE/VISIBLE
        // value.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.layoutAuth.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValueLayoutViewVISIBLELayoutViewGONE);
            this.layoutAuthMenu.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthGetValueLayoutViewINVISIBLELayoutViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the possibly null string on; the adapter leaves the view alone when the text
            // already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRequestUrl, viewModelTextUrlGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor. Every case copies
        // mViewModel into a local and does nothing when it is null, so taps made before
        // setViewModel are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMenu();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAuthStart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAuthCancel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOtpAuth();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onQrAuth();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFloating();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
