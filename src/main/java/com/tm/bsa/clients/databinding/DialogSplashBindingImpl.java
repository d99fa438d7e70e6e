/*
 * Concrete binding for dialog_splash. A static table gives each view id a slot in the array that
 * mapBindings fills, and the private constructor casts those slots into the parent's view fields.
 * No view reads the view model, so setViewModel only stores it, onFieldChange never reports a
 * change, and executeBindings just clears the pending flag. Reads and writes of the dirty flag are
 * guarded by synchronizing on the binding itself.
 */
package com.tm.bsa.clients.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.R;

public class DialogSplashBindingImpl extends DialogSplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id lookups take slots 1 to 11. Slot 0 holds the root, which mapBindings finds by its layout
   * tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_wrapper, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.layout_box_location, 3);
    sViewsWithIds.put(R.id.img_location, 4);
    sViewsWithIds.put(R.id.text_location, 5);
    sViewsWithIds.put(R.id.text_location_exp, 6);
    sViewsWithIds.put(R.id.layout_box_camera, 7);
    sViewsWithIds.put(R.id.img_camera, 8);
    sViewsWithIds.put(R.id.text_camera, 9);
    sViewsWithIds.put(R.id.text_camera_exp, 10);
    sViewsWithIds.put(R.id.btn_allow, 11);
  }

  public DialogSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 is the array size and must be the highest slot index plus one; a smaller value would
    // leave no room for slot 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields matches the empty switch in onFieldChange. Slot 0 becomes
    // layoutMain and slot 1 becomes layoutWrapper.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // Drops the layout tag that mapBindings used to recognise the root. setRootTag then stores
    // this binding on the root so it can be looked up from the view later.
    this.layoutMain.setTag(null);
    setRootTag(root);
    // Marks the binding as pending so a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the only bit this class sets. Any non-zero value makes hasPendingBindings return
        // true.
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
      setViewModel((com.tm.bsa.clients.presentation.view.a_splash.SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tm.bsa.clients.presentation.view.a_splash.SplashViewModel ViewModel) {

    // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
    // model.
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
      // Zero makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
