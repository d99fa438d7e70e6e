/*
 * Concrete binding for fragment_auth_biometric. A static id table assigns array slots, mapBindings
 * fills them from the view tree, and the private constructor casts them into the parent's fields.
 * Nothing in the layout reads the view model, so setViewModel only stores it and executeBindings
 * only clears the pending flag. The dirty flag is read and written under a lock on the binding
 * itself.
 */
package com.tm.bsa.clients.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

public class FragmentAuthBiometricBindingImpl extends FragmentAuthBiometricBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Ids take slots 1 to 9. Slot 0 is the root, found by its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.logo_page, 2);
    sViewsWithIds.put(R.id.card_view, 3);
    sViewsWithIds.put(R.id.img_view, 4);
    sViewsWithIds.put(R.id.img_first_layout, 5);
    sViewsWithIds.put(R.id.img_second_layout, 6);
    sViewsWithIds.put(R.id.img_third_layout, 7);
    sViewsWithIds.put(R.id.text_title, 8);
    sViewsWithIds.put(R.id.text_content, 9);
  }

  public FragmentAuthBiometricBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: slots 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAuthBiometricBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields, which matches the empty switch in onFieldChange. Slot 0 becomes
    // layoutMain and slot 1 becomes layoutContent.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (android.widget.FrameLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      );
    // Removes the layout tag used to find the root. setRootTag then records this binding on the
    // root view.
    this.layoutMain.setTag(null);
    setRootTag(root);
    // Leaves the binding marked as pending so that one rebind is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the only bit set here. Any non-zero value counts as pending in
        // hasPendingBindings.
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
    // 3 is the id of the viewModel variable
    if (3 == variableId) {
      setViewModel((com.tm.bsa.clients.presentation.view.auth.biometric.RequestBiometricAuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
      com.tm.bsa.clients.presentation.view.auth.biometric.RequestBiometricAuthViewModel ViewModel) {

    // No flag is set and no rebind is requested, because no view depends on the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
