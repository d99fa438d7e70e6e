/*
 * Concrete binding for dialog_webview. It shows progressLoading while the view model's isLoading
 * LiveData holds true, and it routes btnClose clicks to the model's onClose. Dirty bits record why
 * a rebind is due: 0x1 for an isLoading change, 0x2 for a new model, 0x4 for a full refresh.
 * executeBindings copies and clears these bits under the lock, then updates only the views they
 * affect. Changes to isLoading reach the screen only after a model is set and, as the library
 * requires for LiveData, a lifecycle owner is given to the binding.
 */
package com.tm.bsa.clients.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

/**
 * Implementing Listener lets one OnClickListener object hand clicks back to
 * _internalCallbackOnClick along with the source id it was built with.
 */
public class DialogWebviewBindingImpl extends DialogWebviewBinding implements com.tm.bsa.clients.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only title_text and web_view are found by id, in slots 3 and 4. btnClose, progressLoading
    // and the root are cast from slots 1, 2 and 0, which mapBindings fills from their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback6;

  public DialogWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 to 2 come from tags and 3 to 4 from ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the isLoading LiveData, which is registered as field 0.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (android.widget.ProgressBar) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.webkit.WebView) bindings[4]
      );
    // The tags that let mapBindings locate these views are cleared once the views are in the
    // array.
    this.btnClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressLoading.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new com.tm.bsa.clients.generated.callback.OnClickListener(this, 1);
    // Called after mCallback6 is created, because the rebind it schedules installs that listener
    // on btnClose.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L marks a full refresh. It passes the 0x7L check in executeBindings, and it is the
        // only bit that reinstalls the click listener.
        mDirtyFlags = 0x4L;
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
    // 3 is the id of the viewModel variable
    if (3 == variableId) {
      setViewModel((com.tm.bsa.clients.presentation.view.dialog.AgreementViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.dialog.AgreementViewViewModel ViewModel) {

    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings read isLoading from the new model and move the
      // LiveData registration to it.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that variable 3 changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the isLoading LiveData registered in executeBindings. Any other local id
        // falls through to false.
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // 0 is the id for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          // Returning true after setting 0x1 tells the base class to rebind, and that rebind
          // recomputes the progress bar's visibility.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change that arrives during this
    // pass sets new bits and causes another rebind, instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsLoading = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading1 = null;
    com.tm.bsa.clients.presentation.view.dialog.AgreementViewViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = 0;

    // Bits 0x1, 0x2 and 0x4 all lead here: an isLoading change, a new model or a full refresh each
    // re-read the loading state.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading1 = viewModel.isLoading();
      }
      // With no model this registers null, which drops the observer on any LiveData registered
      // before.
      updateLiveDataRegistration(0, viewModelIsLoading1);


      // safeUnbox maps a null Boolean to false. So no model, no LiveData or an unset value all
      // count as not loading.
      if (viewModelIsLoading1 != null) {
        // read viewModel.isLoading.getValue()
        viewModelIsLoading = viewModelIsLoading1.getValue();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);

      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
    }
    // Only passes that carry the full-refresh bit, such as the first one after construction,
    // attach the listener; mCallback6 itself never changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnClose.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: isLoading holding true gives VISIBLE. false, null or no model gives GONE, which
      // also takes the bar out of the layout.
      this.progressLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
    }
  }
  /**
   * sourceId is not checked; only btnClose uses this listener, built with id 1.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tm.bsa.clients.presentation.view.dialog.AgreementViewViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click while no view model is set does nothing.
    if (viewModelJavaLangObjectNull) {




      viewModel.onClose();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
