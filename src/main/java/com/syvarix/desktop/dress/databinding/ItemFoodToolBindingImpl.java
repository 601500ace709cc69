/*
 * Implements the food-tool row binding. The constructor looks up four view slots, clears the tags
 * on the three bound views and requests a first full bind. setM, or setVariable with id 16, stores
 * the Tool, marks bit 0x1 dirty and asks for a rebind; invalidateAll marks bit 0x2 instead.
 * executeBindings takes and clears the dirty bits under the lock. When either bit is set, it
 * pushes the tool's drawable into the image and its nowCount, as text, into the label.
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

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.bindingcomponent.ImageBindingComponent;
import com.syvarix.desktop.dress.data.enums.Tool;

public class ItemFoodToolBindingImpl extends ItemFoodToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cl_item has an id, so it lands in slot 3; the other three slots hold the root,
        // image and text views that carry bindings.
        sViewsWithIds.put(R.id.cl_item, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemFoodToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFoodToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable
        // fields are tracked by this binding.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so after construction only bit 0x2 is
                // pending, which still falls inside the 0x3 mask used when binding.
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
        // Only id 16 is recognised; any other id returns false and leaves mM unchanged.
        if (16 == variableId) {
            setM((Tool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable Tool Tool) {
        this.mM = Tool;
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
            // Clearing the bits inside the lock means a setM that runs while bindings execute sets
            // a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int nowCount = 0;
        int mboundView1Value = 0;
        java.lang.String integerToStringMEnumTypeToolNowCount = null;
        Tool Tool = mM;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null tool both values stay 0, so the label shows "0"; a tool whose nowCount
            // is 7 makes the label show "7".
            if (Tool != null) {
                // read Tool.nowCount
                nowCount = Tool.getNowCount();
                // read Tool.Drawable
                mboundView1Value = Tool.getDrawable();
            }


                // read String.valueOf(Tool.nowCount)
                integerToStringMEnumTypeToolNowCount = java.lang.String.valueOf(nowCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingComponent.setImageSrc(this.mboundView1, mboundView1Value);
            this.mboundView2.setText(integerToStringMEnumTypeToolNowCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
