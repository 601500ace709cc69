/*
 * Binds a String to the item_banner row's image: setM stores it, marks dirty bit 0x1 and requests
 * a rebind, and executeBindings hands it to ImageBindingComponent.setImageNetSrc. The dirty bits
 * are read and cleared under this object's lock, so hasPendingBindings reports true from a setter
 * call until the next binding pass.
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

import com.syvarix.desktop.dress.bindingcomponent.ImageBindingComponent;

public class ItemBannerBindingImpl extends ItemBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the ImageView, both kept
        // as private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // setTag(null) removes the layout tags used for lookup, and setRootTag ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the string's 0x1 it makes up the 0x3
                // mask that executeBindings tests.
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
            // Only id 16 is accepted; a value of another type passed under it fails the String
            // cast.
            if (16 == variableId) {
                setM((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setM(@Nullable String M) {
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
            mDirtyFlags = 0;
        }
        String m = mM;
        // Runs on either bit, so a full refresh with mM still null calls setImageNetSrc with null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingComponent.setImageNetSrc(this.mboundView1, m);
        }
    }
}
