/*
 * Concrete binding for dialog_permission_float that turns the Boolean flag into one boolean and
 * passes it to setHide for the first included root and to setShow for the second. It also hands
 * the FloatPermissionDialog to setThrottleClickListener for the close image. The two included
 * bindings are nested children: invalidation, the lifecycle owner and executeBindings all cascade
 * into them, and hasPendingBindings also asks them. The setters OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock, applies the
 * groups selected by the masks 0x14 and 0x18, and runs the children's bindings last.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent;

public class DialogPermissionFloatBindingImpl extends DialogPermissionFloatBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots in all. Both includes sit inside slot 1, the container ConstraintLayout, and slots
    // 3 and 4 receive the bindings built for the two included layouts in the order of the names
    // array.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"layout_permission_float_bottom", "layout_permission_float_bottom_have"},
            new int[] {3, 4},
            new int[] {com.syvarix.desktop.dress.R.layout.layout_permission_float_bottom,
                com.syvarix.desktop.dress.R.layout.layout_permission_float_bottom_have});
    sViewsWithIds = new android.util.SparseIntArray();
    // cl_info has no expressions, so it is found by id into slot 5.
    sViewsWithIds.put(R.id.cl_info, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout boundRoot;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundContainer;

  public DialogPermissionFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogPermissionFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 2 local fields: id 0 observes includePermissionHave and id 1 observes
    // includePermission, matching how onFieldChange dispatches them.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.syvarix.desktop.dress.databinding.LayoutPermissionFloatBottomBinding) bindings[3]
        , (com.syvarix.desktop.dress.databinding.LayoutPermissionFloatBottomHaveBinding) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // Marks each included binding as contained in this one, so the children's binding passes are
    // driven from this binding, which the executeBindingsOn calls below rely on.
    setContainedBinding(this.includePermission);
    setContainedBinding(this.includePermissionHave);
    this.ivClose.setTag(null);
    this.boundRoot = (android.widget.FrameLayout) bindings[0];
    this.boundRoot.setTag(null);
    this.boundContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.boundContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * fieldId 0 is the data binding id for all properties. The parent only records bit 0x2, which
   * keeps hasPendingBindings true until the next pass clears it, and returns true to report the
   * change as handled.
   */
  private boolean onChangeIncludePermission(LayoutPermissionFloatBottomBinding includePermission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludePermissionHave(LayoutPermissionFloatBottomHaveBinding includePermissionHave, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending while either included binding still has work, even when its own
    // flags are clear.
    if (includePermission.hasPendingBindings()) {
      return true;
    }
    if (includePermissionHave.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // safeUnbox turns a null Boolean into false, so before setIsHavePermission is called the first
    // pass passes false to both included roots.
    java.lang.Boolean isHavePermission = mIsHavePermission;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsHavePermission = false;
    com.syvarix.desktop.dress.view.main.permission.FloatPermissionDialog v = mV;

    // 0x14 combines 0x4 (flag set) and 0x10 (invalidateAll); after setIsHavePermission(true)
    // dirtyFlags is 0x4, 0x4 & 0x14 is nonzero, and the local becomes true.
    if ((dirtyFlags & 0x14L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isHavePermission)
      androidxDatabindingViewDataBindingSafeUnboxIsHavePermission = androidx.databinding.ViewDataBinding.safeUnbox(isHavePermission);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // Both included roots receive the same value in the same pass.
      RenderBindingComponent.setHide(this.includePermission.getRoot(), androidxDatabindingViewDataBindingSafeUnboxIsHavePermission);
      RenderBindingComponent.setShow(this.includePermissionHave.getRoot(), androidxDatabindingViewDataBindingSafeUnboxIsHavePermission);
    }
    // 0x18 combines 0x8 (v set) and 0x10; a pass caused only by the permission flag leaves the
    // close listener untouched.
    if ((dirtyFlags & 0x18L) != 0) {

      RenderBindingComponent.setThrottleClickListener(this.ivClose, v);
    }
    // The children run after the parent's own work, each with its own dirty flags; bits 0x1 and
    // 0x2 from included field changes were already cleared above and need no further step here.
    executeBindingsOn(includePermission);
    executeBindingsOn(includePermissionHave);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Invalidating the children as well makes a full pass rebind the included layouts, not
        // just the parent's own expressions.
        mDirtyFlags = 0x10L;
    }
    includePermission.invalidateAll();
    includePermissionHave.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These ids must follow the order in which the local fields were counted: 0 for
    // includePermissionHave and 1 for includePermission.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludePermissionHave((LayoutPermissionFloatBottomHaveBinding) object, fieldId);
      case 1 :
        return onChangeIncludePermission((LayoutPermissionFloatBottomBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setIsHavePermission(@Nullable Boolean IsHavePermission) {
    this.mIsHavePermission = IsHavePermission;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed down so the included layouts observe with the same owner as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    includePermission.setLifecycleOwner(lifecycleOwner);
    includePermissionHave.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setV(@Nullable com.syvarix.desktop.dress.view.main.permission.FloatPermissionDialog V) {
    this.mV = V;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies id 21, the same id setVariable maps to setV.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (6 == variableId) {
        setIsHavePermission((java.lang.Boolean) variable);
      }
      else if (21 == variableId) {
        setV((com.syvarix.desktop.dress.view.main.permission.FloatPermissionDialog) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
