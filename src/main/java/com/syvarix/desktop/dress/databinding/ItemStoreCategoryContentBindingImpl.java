/*
 * Pushes one StoreVO into a category row: its tool drawable, a TIMER flag that shows or hides a
 * text view, the store image and a timer text. setM stores the model and sets bit 0x1;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock.
 * Because both bits fall inside mask 0x3, either one rewrites all four child views.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;

public class ItemStoreCategoryContentBindingImpl extends ItemStoreCategoryContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cl_top has no binding tag, so it is mapped by id to slot 5; that is why mapBindings is asked
     * for six slots rather than five.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.syvarix.desktop.dress.widget.TimerTextView mboundView4;

    public ItemStoreCategoryContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoreCategoryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is handed to the parent constructor, where it becomes clTop; slots 0 to 4 stay
        // private here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.syvarix.desktop.dress.widget.TimerTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within mask 0x3, so this forces a full rewrite even when m has not
                // changed.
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
        // Only id 16 is accepted, for the StoreVO; any other id returns false.
        if (16 == variableId) {
            setM((com.syvarix.desktop.dress.data.vo.StoreVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvarix.desktop.dress.data.vo.StoreVO M) {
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
        com.syvarix.desktop.dress.data.vo.StoreVO m = this.mM;
        com.syvarix.desktop.dress.data.enums.StoreGetType getType = null;
        com.syvarix.desktop.dress.data.enums.Tool tool = null;

        boolean getTypeTIMERM = false;
        int toolDrawable = 0;

        // With m null, getType and tool stay null, getTypeTIMERM is false and toolDrawable is 0.
        // mboundView2 is then passed false, and the image is passed 0.
        if ((dirtyFlags & 0x3L) != 0) {


                if (m != null) {
                    // read m.getGetType()
                    getType = m.getGetType();
                    // read m.getTool()
                    tool = m.getTool();
                }

                    // read (com.syvarix.desktop.dress.data.enums.StoreGetType.TIMER == m.getGetType())
                    getTypeTIMERM = (com.syvarix.desktop.dress.data.enums.StoreGetType.TIMER == getType);
                if (tool != null) {
                        toolDrawable = tool.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.ImageBindingComponent.setImageSrc(this.mboundView1, toolDrawable);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView2, getTypeTIMERM);
            // These two calls get the whole model, which may be null, rather than fields read from
            // it.
            com.syvarix.desktop.dress.bindingcomponent.StoreBindingComponent.setStoreCategoryImage(this.mboundView3, m);
            com.syvarix.desktop.dress.bindingcomponent.TimerTextViewBindingComponent.setTimerText(this.mboundView4, m);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
