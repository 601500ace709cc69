/*
 * Concrete binding for item_dress_skin. The constructor maps five views (the root and four
 * images), then marks everything dirty. The setters OR in m 0x1 and isSelect 0x2, notify listeners
 * under ids 16 and 10, and request a rebind; invalidateAll sets 0x4. executeBindings takes and
 * clears the flags, then refreshes two groups. The Skin drives the thumbnail, the type image, and
 * the unworn image with its visibility. The selection flag drives only the selection marker.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.data.entity.Skin;

public class ItemDressSkinBindingImpl extends ItemDressSkinBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemDressSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 tagged views; with no id table, each one is found by its binding index alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDressSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects both masks used below (0x5 and 0x6), so a full invalidate
                // refreshes every view.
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
        // Id 16 is the Skin and id 10 the selection flag; other ids return false without side
        // effects.
        if (16 == variableId) {
            setM((Skin) variable);
        }
        else if (10 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable Skin M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvarix.desktop.dress.data.entity.Skin m = mM;
        java.lang.Boolean isSelect = mIsSelect;
        boolean mMIsUnwear = false;
        boolean isSelectSafeUnboxIsSelect = false;

        // 0x5 is m|invalidate; with a null Skin, mMIsUnwear stays false, so the unworn image is
        // not shown.
        if ((dirtyFlags & 0x5L) != 0) {
                if (m != null) {
                    mMIsUnwear = m.isUnwear();
                }
        }
        // 0x6 is isSelect|invalidate; safeUnbox maps a null flag to false.
        if ((dirtyFlags & 0x6L) != 0) {
                    isSelectSafeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The binding components receive the Skin itself, possibly null, rather than a derived
            // value.
            com.syvarix.desktop.dress.bindingcomponent.SkinBindingComponent.setSkinThumb(this.mboundView1, m);
            com.syvarix.desktop.dress.bindingcomponent.SkinBindingComponent.setImageType(this.mboundView2, m);
            // The visibility and the image of mboundView3 are set in the same pass, so both always
            // reflect the same Skin.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView3, mMIsUnwear);
            com.syvarix.desktop.dress.bindingcomponent.SkinBindingComponent.setUnwearSkinThumb(this.mboundView3, m);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setIsSelect(true) sets bit 0x2, and the next pass shows the marker
            // without touching the three Skin images.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView4, isSelectSafeUnboxIsSelect);
        }
    }
    /**
     * The initial all-ones value is overwritten by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
