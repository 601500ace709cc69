/*
 * Drives the three child views of an item_color row from two inputs, a selection flag and a color.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and unboxes both inputs. It then updates only the
 * views whose inputs changed: the two FrameLayouts through BackgroundBindingComponent tint calls,
 * and the ImageView through RenderBindingComponent.setShow.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.bindingcomponent.BackgroundBindingComponent;
import com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent;

public class ItemColorBindingImpl extends ItemColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is isSelect, 0x2 is color, and 0x4 is full refresh, the value invalidateAll
     * stores.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 and 2 are FrameLayouts, and 3 is the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Ids 10 and 2 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (10 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (2 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        Boolean isSelect = mIsSelect;
        Integer color = mColor;
        boolean isSelectBoolean = false;
        // The 0x6 and 0x5 masks below are subsets of 0x7, so whenever either passes, both values
        // have already been unboxed.
        int colorColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false and a null Integer into 0, so unset
                // inputs bind as false and 0.
                isSelectBoolean = ViewDataBinding.safeUnbox(isSelect);
                colorColor = ViewDataBinding.safeUnbox(color);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The default-tint view uses both inputs, hence the full 0x7 mask. For example,
            // setColor alone leaves flags 0x2, which passes this test and the 0x6 test below but
            // not 0x5, so setShow is skipped.
            BackgroundBindingComponent.setBackgroundTintDefault(this.mboundView1, colorColor, isSelectBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Depends on color only, so it runs for bit 0x2 or a full refresh.
            BackgroundBindingComponent.setBackgroundTint(this.mboundView2, colorColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Depends on selection only, so it runs for bit 0x1 or a full refresh.
            RenderBindingComponent.setShow(this.mboundView3, isSelectBoolean);
        }
    }
}
