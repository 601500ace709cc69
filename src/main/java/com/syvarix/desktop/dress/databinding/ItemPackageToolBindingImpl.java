/*
 * Binds a selection flag, a premium flag and a Tool onto a row that holds two images and a text
 * view. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then pushes only the
 * values whose bits, or the full-refresh bit 0x8, are set into the views.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPackageToolBindingImpl extends ItemPackageToolBinding {

    /**
     * Both are null, so mapBindings finds the views only by their binding tags; there are no
     * included layouts and no extra id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPackageToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from root, and the private constructor reads the
        // views back by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPackageToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each tag is cleared as soon as its view is held in a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings contains, so the first pass writes all
        // four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 alone already makes executeBindings
                // refresh everything.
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
        // Ids 10, 9 and 16 go to setIsSelect, setIsPremium and setM; an unknown id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (9 == variableId) {
            setIsPremium((Boolean) variable);
        }
        else if (16 == variableId) {
            setM((com.syvarix.desktop.dress.data.enums.Tool) variable);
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
            // Bit 0x1 marks isSelect as stale; the lock keeps this OR from racing the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(@Nullable Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable com.syvarix.desktop.dress.data.enums.Tool M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing together means a setter that runs during binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.Boolean isPremium = mIsPremium;
        com.syvarix.desktop.dress.data.enums.Tool tool = this.mM;

        boolean isSelectBoolean0 = false;
        boolean isPremiumBoolean1 = false;
        int toolDrawable = 0;

        // 0x9 is the isSelect bit 0x1 plus the full-refresh bit 0x8; a null isSelect unboxes to
        // false, so mboundView2 gets false.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read isSelect
                    isSelectBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    // read isPremium
                    isPremiumBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(isPremium);
        }
        // If tool is null, toolDrawable stays 0 and 0 is passed to setImageSrc.
        if ((dirtyFlags & 0xcL) != 0) {
                // read tool.getDrawable()
                if(tool != null)
                    toolDrawable = tool.getDrawable();
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.ImageBindingComponent.setImageSrc(this.mboundView1, toolDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView2, isSelectBoolean0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView3, isPremiumBoolean1);
        }
        // The text "2" is constant, so it is written only on a full refresh, never for a
        // single-variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): isPremium
        flag 2 (0x4L): m
        flag 3 (0x8L): null
    flag mapping end*/
}
