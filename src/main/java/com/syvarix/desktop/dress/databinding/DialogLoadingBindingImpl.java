/*
 * Concrete binding for dialog_loading. The public constructor walks the view tree once with
 * mapBindings into a two-slot array, with slot 0 holding the ConstraintLayout root and slot 1 the
 * progress indicator found by id, and the private constructor casts those slots into fields. The
 * layout has no variables or expressions, so the dirty flag only records that a first pass is
 * pending, and executeBindings merely clears it.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // pg_load is found by its view id and stored in slot 1, the slot the private constructor reads
    // for pgLoad.
    sViewsWithIds.put(R.id.pg_load, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

  public DialogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
        );
    this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker mapBindings used to find it, and setRootTag then
    // stores this binding on the root so a later bind on the same view can find it.
    this.boundRoot.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-bits-set initial value with 0x1, so hasPendingBindings
    // reports true until the first executeBindings clears it.
    invalidateAll();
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
  public void executeBindings() {
    // the layout has no binding expressions, only the pending state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      mDirtyFlags is set when {
          * invalidateAll() is called
          * no status binding expressions
      }
   */
}
