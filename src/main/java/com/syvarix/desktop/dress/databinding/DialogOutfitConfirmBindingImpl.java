/*
 * Concrete binding for dialog_outfit_confirm that copies four string resource ids from a
 * ConfirmModel into the title, the content and the two buttons. It also passes the
 * OutfitConfirmDialog to RenderBindingComponent.setThrottleClickListener for the close image and
 * both buttons. setModel and setV OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the flags under the lock and applies only the groups whose bits are set,
 * and invalidateAll's 0x8 selects both groups. setVariable routes numeric variable ids to the
 * typed setters.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent;

public class DialogOutfitConfirmBindingImpl extends DialogOutfitConfirmBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // ll_btn has no binding expressions, so it is found by id into slot 6 rather than through a
    // binding tag.
    sViewsWithIds.put(R.id.ll_btn, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout boundRoot;

  public DialogOutfitConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, read as follows by the private constructor: 0 root, 1 close image, 2 title, 3
    // content, 4 cancel, 5 confirm, 6 button row.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogOutfitConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags removes the markers mapBindings used; llBtn was found by id, so it has no
    // tag to clear.
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    this.ivClose.setTag(null);
    this.boundRoot = (android.widget.FrameLayout) bindings[0];
    this.boundRoot.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read once into locals, so the rest of the pass works with one reference
    // for each.
    com.syvarix.desktop.dress.view.dress.ConfirmModel model = mModel;
    com.syvarix.desktop.dress.view.dress.OutfitConfirmDialog v = mV;
    // These stay 0 unless the model group is dirty and model is non-null.
    int modelCancelBtn = 0;
    int modelConfirmBtn = 0;
    int modelTitle = 0;
    int modelContent = 0;

    // 0x9 combines 0x1 (model set) and 0x8 (invalidateAll); after setModel alone dirtyFlags is
    // 0x1, 0x1 & 0x9 is nonzero, and the four texts are read again.
    if ((dirtyFlags & 0x9L) != 0) {

        if (model != null) {
          // read model.cancelBtn
          modelCancelBtn = model.getCancelBtn();
          // read model.confirmBtn
          modelConfirmBtn = model.getConfirmBtn();
          // read model.title
          modelTitle = model.getTitle();
          // read model.content
          modelContent = model.getContent();
        }
    }
    // 0xc combines 0x4 (v set) and 0x8; a pass caused only by setModel skips this block and leaves
    // the earlier listeners in place.
    if ((dirtyFlags & 0xcL) != 0) {

      RenderBindingComponent.setThrottleClickListener(this.btnCancel, v);
      RenderBindingComponent.setThrottleClickListener(this.btnConfirm, v);
      RenderBindingComponent.setThrottleClickListener(this.ivClose, v);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // The model getters return ints, so these calls use the resource-id overload of setText.
      this.btnCancel.setText(modelCancelBtn);
      this.btnConfirm.setText(modelConfirmBtn);
      this.tvContent.setText(modelContent);
      this.tvTitle.setText(modelTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits, but 0x8 matches both masks in executeBindings, so
        // the next pass still covers every group.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 17 and 21 are the ids setModel and setV pass to notifyPropertyChanged, and 6 goes to
      // setIsHavePermission; any other id returns false so the caller learns the variable does not
      // belong to this layout.
      if (17 == variableId) {
        setModel((com.syvarix.desktop.dress.view.dress.ConfirmModel) variable);
      }
      else if (6 == variableId) {
        setIsHavePermission((java.lang.Boolean) variable);
      }
      else if (21 == variableId) {
        setV((com.syvarix.desktop.dress.view.dress.OutfitConfirmDialog) variable);
      }
      else {
        variableSet = false;
      }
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
          * 0x1 model
          * 0x4 v
          * 0x8 invalidateAll() is called
      }
   */
  // Variable Setters
  @Override
  public void setModel(@Nullable com.syvarix.desktop.dress.view.dress.ConfirmModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
      // same monitor.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setIsHavePermission(@Nullable Boolean IsHavePermission) {
    // Only stores the value: no flag is set and executeBindings never reads it, so a change causes
    // no rebind.
    this.mIsHavePermission = IsHavePermission;
  }
  @Override
  public void setV(@Nullable com.syvarix.desktop.dress.view.dress.OutfitConfirmDialog V) {
    this.mV = V;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
}
