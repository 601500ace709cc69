/*
 * Binds a Suit model and two integer ids to a list-item layout of seven mapped views, and pushes
 * the values out through SuitBindingComponent static setters. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose masks match. The thumbnail, price,
 * original-price and discount views follow the model alone, while the selection image also depends
 * on the skin and suit ids.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;

public class ItemSuitBindingImpl extends ItemSuitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 of the mapped bindings is found by the cl_top id; the other slots come from view
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.ImageView boundView1;

    public ItemSuitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4, 2 and 3 go to the superclass as the top container, thumbnail and price views; slots
     * 0, 1, 5 and 6 are kept here.
     */
    private ItemSuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once each view is captured, so the layout's binding tags are not left
        // on the views.
        this.ivThumb.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first executeBindings pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit; it matches both masks used in executeBindings,
                // so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is still waiting for executeBindings to consume it.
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
        // Any id not matched here makes the method return false, so the caller knows this binding
        // holds no such variable.
        if (19 == variableId) {
            setSkinId((Integer) variable);
        }
        else if (16 == variableId) {
            setM((com.syvarix.desktop.dress.data.entity.Suit) variable);
        }
        else if (20 == variableId) {
            setSuitId((Integer) variable);
        }
        else if (10 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvarix.desktop.dress.data.entity.Suit M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x2 marks the model; it falls in both masks, so every bound view is redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSuitId(@Nullable Integer SuitId) {
        this.mSuitId = SuitId;
        synchronized(this) {
            // Bit 0x4 marks the suit id, which only the selection image reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSkinId(@Nullable Integer SkinId) {
        this.mSkinId = SkinId;
        synchronized(this) {
            // Bit 0x1 marks the skin id; like the suit id, it only affects the selection image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        // Only the field is set: no dirty bit is raised and no rebind is requested, so this call
        // alone leaves the views as they are.
        this.mIsSelect = IsSelect;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local observable fields were declared, so no change is handled and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer skinId = mSkinId;
        com.syvarix.desktop.dress.data.entity.Suit model = mM;
        java.lang.Integer suitId = mSuitId;

        // safeUnbox turns a null Integer into 0, so an unset id reaches setSuitSelectView as 0.
        int androidxDatabindingViewDataBindingSafeUnboxSkinId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSuitId = 0;

        // Mask 0x17 covers skin id, model, suit id and full refresh; for example, after
        // setSuitId(5) alone the flags are 0x4, so this branch runs but the 0x12 branches are
        // skipped.
        if ((dirtyFlags & 0x17L) != 0) {



                    // read ViewDataBinding.safeUnbox(skinId)
                    androidxDatabindingViewDataBindingSafeUnboxSkinId = ViewDataBinding.safeUnbox(skinId);
                    // read ViewDataBinding.safeUnbox(suitId)
                    androidxDatabindingViewDataBindingSafeUnboxSuitId = ViewDataBinding.safeUnbox(suitId);
        }
        // Mask 0x12 is the model bit plus the full-refresh bit, so these views are redrawn only
        // when the Suit changes or everything is invalidated.
        if ((dirtyFlags & 0x12L) != 0) {

                    com.syvarix.desktop.dress.bindingcomponent.SuitBindingComponent.setSuitThumb(this.ivThumb, model);
                    com.syvarix.desktop.dress.bindingcomponent.SuitBindingComponent.setSuitPrice(this.tvPrice, model);
        }
        if ((dirtyFlags & 0x17L) != 0) {

                    com.syvarix.desktop.dress.bindingcomponent.SuitBindingComponent.setSuitSelectView(this.boundView1, model, androidxDatabindingViewDataBindingSafeUnboxSuitId, androidxDatabindingViewDataBindingSafeUnboxSkinId);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.SuitBindingComponent.setOriginSuitPrice(this.boundView5, model);
            com.syvarix.desktop.dress.bindingcomponent.SuitBindingComponent.setSuitOff(this.boundView6, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
