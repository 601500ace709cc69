/*
 * Concrete binding for item_dress_suit. It maps five views: the root, three images, and clRoot,
 * which is found through an id table. Setting m ORs in 0x1 and setting isSelect ORs in 0x2, each
 * followed by a property notification and a rebind request; invalidateAll sets 0x4.
 * executeBindings takes and clears the flags, then passes the Suit to the thumbnail and type image
 * components and the unboxed selection flag to the marker's visibility.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.entity.Suit;

public class ItemDressSuitBindingImpl extends ItemDressSuitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tells mapBindings to place the view with id cl_root at index 4 of the bindings array;
        // the constructor reads clRoot from that index.
        sViewsWithIds.put(R.id.cl_root, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemDressSuitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers indices 0 to 3 for the tagged views and 4 for the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDressSuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // clRoot is not cleared here, because it was found by id and not by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and is included in both 0x5 and 0x6, so every view is
                // refreshed.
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
        // Uses the same ids as the skin binding: 16 for the model and 10 for the selection flag;
        // any other id returns false.
        if (16 == variableId) {
            setM((Suit) variable);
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
    public void setM(@Nullable Suit M) {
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
        com.syvarix.desktop.dress.data.entity.Suit m = mM;
        java.lang.Boolean isSelect = mIsSelect;
        boolean isSelectSafeUnboxIsSelect = false;

        // 0x6 is isSelect|invalidate; a null flag unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {
                    isSelectSafeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
        }
        // 0x5 is m|invalidate; a null Suit is passed unchanged to both image components.
        if ((dirtyFlags & 0x5L) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.SuitBindingComponent.setSuitThumb(this.mboundView1, m);
            com.syvarix.desktop.dress.bindingcomponent.ImageBindingComponent.setImageType(this.mboundView2, m);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Changing only the Suit leaves bit 0x2 clear, so the selection marker keeps its
            // current visibility.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView3, isSelectSafeUnboxIsSelect);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
