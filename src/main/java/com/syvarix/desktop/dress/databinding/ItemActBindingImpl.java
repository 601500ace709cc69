/*
 * Binds a Suit to the item_act row. setM stores the suit, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under this object's lock and passes the suit to
 * SuitBindingComponent.setSuitThumb for the image view.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.bindingcomponent.SuitBindingComponent;
import com.syvarix.desktop.dress.data.entity.Suit;

public class ItemActBindingImpl extends ItemActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a changed suit and 0x4 a full refresh. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots from the tagged views: slot 0 is the root layout, and slot 1
        // is the ImageView given to the parent as ivSuit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivSuit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any id other than 16 or 1 returns false, telling the caller this layout has no such
            // variable.
            if (16 == variableId) {
                setM((Suit) variable);
            }
            else if (1 == variableId) {
                setBtnBg((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBtnBg(@Nullable String BtnBg) {
        // Only stores the value: no dirty bit is set, and executeBindings never reads it.
        this.mBtnBg = BtnBg;
    }
    @Override
    public void setM(@Nullable Suit M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Clearing under the lock lets a setter that runs during this pass mark fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        Suit m = mM;
        // After only invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so the thumb is
        // refreshed even with no suit set.
        if ((dirtyFlags & 0x5L) != 0) {
            SuitBindingComponent.setSuitThumb(this.ivSuit, m);
        }
    }
}
