/*
 * Shows the revive tool count, animates the revive button while the pet is dead, and routes button
 * clicks to the activity. Two LiveData sources are watched as local fields: the pet's reviveTool
 * (0) and the view model's petStatus (1). Their changes, and setM and setV, set bits in
 * mDirtyFlags. executeBindings consumes the bits and recomputes only the groups whose inputs
 * changed. As a result, a status change does not rewrite the count text, and a new activity only
 * re-sets the listener.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.main.MainActivity;
import com.syvarix.desktop.dress.viewmodel.MainViewModel;

public class LayoutReviveBindingImpl extends LayoutReviveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are mapped to slots 3 to 5, so the base class
        // receives them without any binding logic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_tool, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.iv_switch, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutReviveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 the count text, 2 the revive button, and 3 to 5 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutReviveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: the reviveTool and petStatus LiveData.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            );
        this.btnRevive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It falls inside every mask used in
                // executeBindings: 0x14, 0x19, 0x1a and 0x1b.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the v variable id and 16 the m id. Unknown ids return false.
        if (21 == variableId) {
            setV((com.syvarix.desktop.dress.view.main.MainActivity) variable);
        }
        else if (16 == variableId) {
            setM((com.syvarix.desktop.dress.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable MainActivity V) {
        this.mV = V;
        synchronized(this) {
            // 0x4 reaches only the click-listener group, whose mask is 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable MainViewModel M) {
        this.mM = M;
        synchronized(this) {
            // 0x8 reaches both the count group (0x19) and the status group (0x1a), because both
            // read through the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMPetReviveTool((androidx.lifecycle.MutableLiveData<com.syvarix.desktop.dress.data.enums.Tool>) object, fieldId);
            case 1 :
                return onChangeMPetStatus((androidx.lifecycle.LiveData<com.syvarix.desktop.dress.data.enums.PetStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMPetReviveTool(androidx.lifecycle.MutableLiveData<com.syvarix.desktop.dress.data.enums.Tool> MPetReviveTool, int fieldId) {
        // fieldId 0 means the LiveData value changed. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMPetStatus(androidx.lifecycle.LiveData<com.syvarix.desktop.dress.data.enums.PetStatus> MPetStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read outside the 0x1b block because the listener group has its own mask,
        // 0x14.
        com.syvarix.desktop.dress.view.main.MainActivity vClickListener = mV;
        boolean mMPetStatusEqualsDEATH = false;
        androidx.lifecycle.LiveData<com.syvarix.desktop.dress.data.enums.PetStatus> mMPetStatus = null;
        java.lang.String mMPetReviveToolNowCountToString = null;
        com.syvarix.desktop.dress.viewmodel.MainViewModel mM = this.mM;
        int mMPetReviveToolNowCount = 0;
        com.syvarix.desktop.dress.utils.PetParams mMPet = null;
        com.syvarix.desktop.dress.data.enums.Tool mMPetReviveToolGetValue = null;
        com.syvarix.desktop.dress.data.enums.PetStatus mMPetStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvarix.desktop.dress.data.enums.Tool> mMPetReviveTool = null;

        // 0x1b covers reviveTool, petStatus, m and full invalidation. A change to v alone (0x4)
        // skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a reviveTool change sets 0x1. Since 0x1 & 0x19 is nonzero and 0x1 & 0x1a is
            // zero, only the count is re-read and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mM != null) {
                        // read M.pet
                        mMPet = mM.getPet();
                    }
                    if (mMPet != null) {
                        // read M.pet.reviveTool
                        mMPetReviveTool = mMPet.getReviveTool();
                    }
                    // Re-registering each pass moves the observer to the current pet's reviveTool,
                    // or drops it when the chain yields null.
                    updateLiveDataRegistration(0, mMPetReviveTool);
                    if (mMPetReviveTool != null) {
                        // read M.pet.reviveTool.getValue()
                        mMPetReviveToolGetValue = mMPetReviveTool.getValue();
                    }
                    // With no tool value the count stays 0, so the text shows "0" rather than
                    // blank.
                    if (mMPetReviveToolGetValue != null) {
                        // read M.pet.reviveTool.getValue().nowCount
                        mMPetReviveToolNowCount = mMPetReviveToolGetValue.getNowCount();
                    }
                    // read String.valueOf(M.pet.reviveTool.getValue().nowCount)
                    mMPetReviveToolNowCountToString = java.lang.String.valueOf(mMPetReviveToolNowCount);
            }
            // A null model or null status value compares unequal to DEATH, so the button gets
            // false for its scale animation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mM != null) {
                        // read M.petStatus
                        mMPetStatus = mM.getPetStatus();
                    }
                    // The petStatus observer follows the current model; a null model clears it.
                    updateLiveDataRegistration(1, mMPetStatus);
                    if (mMPetStatus != null) {
                        // read M.petStatus.getValue()
                        mMPetStatusGetValue = mMPetStatus.getValue();
                    }


                    // read M.petStatus.getValue() == DEATH
                    mMPetStatusEqualsDEATH = (mMPetStatusGetValue) == (com.syvarix.desktop.dress.data.enums.PetStatus.DEATH);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The activity itself is the listener, set again whenever v changes or everything is
            // invalidated.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.btnRevive, vClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.TextBindingComponent.setScaleAnimation(this.btnRevive, mMPetStatusEqualsDEATH);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setText(mMPetReviveToolNowCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m.pet.reviveTool
        flag 1 (0x2L): m.petStatus
        flag 2 (0x4L): v
        flag 3 (0x8L): m
        flag 4 (0x10L): null
    flag mapping end*/
}
