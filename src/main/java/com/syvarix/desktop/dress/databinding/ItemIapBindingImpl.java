/*
 * Implements the in-app content row binding, filling the image and two texts from one IapContent.
 * With no id map, all four slots come from the layout's bound views: the root in slot 0, ivPic in
 * 1, tvTitle in 2 and tvContent in 3. setM, or setVariable with id 16, stores the content, marks
 * bit 0x1 and requests a rebind; invalidateAll marks bit 0x2. executeBindings snapshots and clears
 * those bits, reads pic, title and content as ints, and hands them to the image and text binding
 * helpers.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.bindingcomponent.ImageBindingComponent;
import com.syvarix.desktop.dress.bindingcomponent.TextBindingComponent;
import com.syvarix.desktop.dress.data.entity.IapContent;

public class ItemIapBindingImpl extends ItemIapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, none of the four views is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemIapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivPic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, leaving just the 0x2 bit so the first pass
                // still takes the 0x3 branch in executeBindings.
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
        // Any id other than 16 is ignored and reported as false.
        if (16 == variableId) {
            setM((IapContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable IapContent IapContent) {
        this.mM = IapContent;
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
        int mapPic = 0;
        int mapTitle = 0;
        int mapContent = 0;
        IapContent iapContent = mM;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null content leaves all three ints at 0, and that 0 is still passed to every
            // helper below.
            if (iapContent != null) {
                // read iapContent.pic
                mapPic = iapContent.getPic();
                // read iapContent.title
                mapTitle = iapContent.getTitle();
                // read iapContent.content
                mapContent = iapContent.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingComponent.setImageSrc(this.ivPic, mapPic);
            TextBindingComponent.setText(this.tvContent, mapContent);
            TextBindingComponent.setText(this.tvTitle, mapTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
