/*
 * Fills the wash-tool item layout from a Tool model: the container gets the tool's background, the
 * image gets its drawable, and the text shows its current count. setM stores the model, raises
 * dirty bit 0x1 and requests a rebind. invalidateAll raises bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock and, when either bit is set, reads the model and calls the
 * render and image binding helpers along with setText.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWashToolBindingImpl extends ItemWashToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, all four slots are found through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;

    public ItemWashToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWashToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed up as clItem; slots 0, 2 and 3 are the root, the image and the count
        // text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.clItem.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh; the constructor relies on it so the first pass
                // fills every view.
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
        // Any other id returns false, so a caller setting a variable this layout lacks is told it
        // was not applied.
        if (16 == variableId) {
            setM((com.syvarix.desktop.dress.data.enums.Tool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvarix.desktop.dress.data.enums.Tool M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 marks a model change; together with 0x2 it forms the 0x3 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means any setM that lands during the
        // pass schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvarix.desktop.dress.data.enums.Tool m = mM;

        int androidxDatabindingViewDataBindingSafeUnboxMNowCount = 0;
        java.lang.String mToString = null;
        int mBg = 0;
        int mDrawable = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, count, background and drawable all stay 0, so the text shows
                // "0" and both helpers receive 0.
                if (m != null) {
                    // read m.nowCount
                    androidxDatabindingViewDataBindingSafeUnboxMNowCount = m.getNowCount();
                    // read m.bg
                    mBg = m.getBg();
                    // read m.drawable
                    mDrawable = m.getDrawable();
                }


                // read (m.nowCount).toString()
                mToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxMNowCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // These three writes run together under the same mask, so the background,
                    // image and count always come from the same model read.
                    com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setBackgroud(this.clItem, mBg);
                    com.syvarix.desktop.dress.bindingcomponent.ImageBindingComponent.setImageSrc(this.boundView2, mDrawable);
                    this.boundView3.setText(mToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
