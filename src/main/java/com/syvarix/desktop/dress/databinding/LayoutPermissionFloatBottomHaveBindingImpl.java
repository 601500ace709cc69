/*
 * Concrete binding for layout_permission_float_bottom_have. The setters and invalidateAll record
 * pending work as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, then pushes isShow into the switch's checked state and into the title
 * through PermissionTextBindingComponent. hasPendingBindings reads the same flag word.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.syvarix.desktop.dress.R;

public class LayoutPermissionFloatBottomHaveBindingImpl extends LayoutPermissionFloatBottomHaveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_title and tv_content are found by id and land in slots 2 and 3, which matches the casts
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutPermissionFloatBottomHaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutPermissionFloatBottomHaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.switchShow.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can be found from that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for a full refresh; it falls inside the 0x5 mask tested in
        // executeBindings, so every binding runs again.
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
    // Any id other than 11 or 21 leaves variableSet false, which tells the caller that the
    // variable does not belong to this layout.
    if (11 == variableId) {
      setIsShow((java.lang.Boolean) variable);
    }
    else if (21 == variableId) {
      setV((com.syvarix.desktop.dress.view.main.permission.FloatPermissionDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShow(@Nullable java.lang.Boolean IsShow) {
    this.mIsShow = IsShow;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setV(@Nullable com.syvarix.desktop.dress.view.main.permission.FloatPermissionDialog V) {
    // Only stores the dialog: no dirty bit is set and no rebind is requested.
    this.mV = V;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter called during binding sets a
      // fresh bit and gets a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.Boolean isShow = mIsShow;
    // a null value reads as false
    boolean isShowBoolean = false;

    // Example: setIsShow(null) sets 0x1, and 0x1 & 0x5 is nonzero, so the switch ends up unchecked
    // and the title receives false.
    if ((dirtyFlags & 0x5L) != 0) {
        isShowBoolean = ViewDataBinding.safeUnbox(isShow);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.switchShow, isShowBoolean);
      com.syvarix.desktop.dress.bindingcomponent.PermissionTextBindingComponent.setPermissionText(this.tvTitle, isShowBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
