/*
 * Concrete binding for item_dress_outfit. The constructor maps four views, which are the root, two
 * images and the delete icon, then marks everything dirty. Each setter stores its value and ORs in
 * its own bit: isAct 0x1, m 0x2, isEdit 0x4. A full invalidate uses 0x8. The setter then notifies
 * property listeners under its variable id and requests a rebind. executeBindings takes a snapshot
 * of the flags, clears them, and refreshes only the views whose inputs changed. The delete icon
 * follows isEdit, the first image loads the outfit thumbnail, and the second image is hidden
 * unless the item is active and not being edited.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.data.entity.Outfit;

public class ItemDressOutfitBindingImpl extends ItemDressOutfitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemDressOutfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for the 4 tagged views and returns them in an array ordered
        // by their binding index; no ids or included layouts are looked up because both tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDressOutfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, whatever the setters have done so
        // far.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps every mask used in executeBindings (0xd, 0xa, 0xc), so all three
                // view updates run on the next pass.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 16 and 4 are the generated variable ids; any other id returns false and sets
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setIsAct((Boolean) variable);
        }
        else if (16 == variableId) {
            setM((Outfit) variable);
        }
        else if (4 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAct(@Nullable Boolean IsAct) {
        this.mIsAct = IsAct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable Outfit M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the same lock means a setter that runs during
            // binding marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAct = mIsAct;
        java.lang.String mMThumb = null;
        com.syvarix.desktop.dress.data.entity.Outfit m = mM;
        java.lang.Boolean isEdit = mIsEdit;
        boolean isEditSafeUnboxIsEdit = false;
        boolean isEditSafeUnboxIsAct = false;
        boolean isEditSafeUnboxIsEditIsActBoolean = false;

        // 0xd is isAct|isEdit|invalidate. For example, isAct true and isEdit false give false ||
        // false, so the second image is shown; a null Boolean unboxes to false.
        if ((dirtyFlags & 0xdL) != 0) {
            isEditSafeUnboxIsAct = androidx.databinding.ViewDataBinding.safeUnbox(isAct);
            isEditSafeUnboxIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            // hidden unless active and not editing
            isEditSafeUnboxIsEditIsActBoolean = (!isEditSafeUnboxIsAct) || (isEditSafeUnboxIsEdit);
        }
        // 0xa is m|invalidate; a null outfit leaves mMThumb null, and that null is still passed to
        // setImageFileSrc.
        if ((dirtyFlags & 0xaL) != 0) {
                if (m != null) {
                    mMThumb = m.getThumb();
                }
        }

        // 0xc is isEdit|invalidate, a subset of 0xd, so isEditSafeUnboxIsEdit has always been
        // computed above whenever this block runs.
        if ((dirtyFlags & 0xcL) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.ivDelete, isEditSafeUnboxIsEdit);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.ImageBindingComponent.setImageFileSrc(this.mboundView1, mMThumb);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setHide(this.mboundView2, isEditSafeUnboxIsEditIsActBoolean);
        }
    }
    /**
     * Starts all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
