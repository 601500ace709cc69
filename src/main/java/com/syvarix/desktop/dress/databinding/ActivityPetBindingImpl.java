/*
 * Implements the activity_pet binding. The constructor collects the layout's views into a 19-slot
 * array, keeps the ones without public fields in private mboundView fields, and then marks
 * everything dirty. Setting M or V, or a change in the view model's petAct or selectSuit LiveData,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits in one synchronized step and reapplies only the view groups whose bits are set: petAct
 * drives colours, images, timers and remark text, selectSuit drives the price text, and V becomes
 * the click target.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.bindingcomponent.BackgroundBindingComponent;
import com.syvarix.desktop.dress.bindingcomponent.ImageBindingComponent;
import com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent;
import com.syvarix.desktop.dress.bindingcomponent.SuitBindingComponent;
import com.syvarix.desktop.dress.bindingcomponent.TextBindingComponent;
import com.syvarix.desktop.dress.data.entity.PetAct;
import com.syvarix.desktop.dress.data.entity.Suit;
import com.syvarix.desktop.dress.view.petact.PetActActivity;
import com.syvarix.desktop.dress.viewmodel.PetActViewModel;

public class ActivityPetBindingImpl extends ActivityPetBinding {

    /**
     * Describes the one include: the layout_white_title binding sits at array slot 17, under the
     * root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[]{"layout_white_title"},
                new int[]{17},
                new int[]{ R.layout.layout_white_title });
        // The ViewPager2 has only an id, so it is located by R.id.vp and placed in slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 18);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views with no public field that executeBindings writes to directly: 9 and 11 show the start
     * and end timers, 14 the remark, 6 the suit price, and 1 and 4 take colours.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;

    public ActivityPetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns 19 slots, with the included title and
        // the id-only pager placed where sIncludes and sViewsWithIds say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPetBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The count 3 covers the local fields handled by onFieldChange: 0 is the title binding, 1
        // is petAct and 2 is selectSuit. The slot numbers used here must match those in sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 3,
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[13],
                (LayoutWhiteTitleBinding) bindings[17],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[16],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[15],
                (ViewPager2) bindings[18]);
        this.clTime.setTag(null);
        this.clTips.setTag(null);
        setContainedBinding(this.includeTitle);
        this.ivPrice.setTag(null);
        this.ivTitle.setTag(null);
        this.ivTopBg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCheckMore.setTag(null);
        this.tvEnd.setTag(null);
        this.tvStart.setTag(null);
        this.tvTitleTime.setTag(null);
        this.tvTitleTips.setTag(null);
        // Tagging the root with this binding lets a later getBinding or bind call on the same view
        // return this instance instead of building another.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every view group even
        // before M or V is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask that executeBindings tests (0x2e, 0x2a, 0x2c, 0x30),
            // so this one bit forces all groups to be reapplied. It replaces the flags rather than
            // ORing into them, because every other bit is already implied.
            mDirtyFlags = 0x20L;
        }
        // The included title keeps its own dirty state, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 16 sets M and id 21 sets V; any other id returns false, so the caller knows this
        // layout has no such variable. A value of the wrong type for 16 or 21 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setM((PetActViewModel) variable);
        } else if (21 == variableId) {
            setV((PetActActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding: 0 is the title, 1 is petAct and 2 is selectSuit. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((LayoutWhiteTitleBinding) object, fieldId);
            case 1:
                return onChangeMPetAct((LiveData<PetAct>) object, fieldId);
            case 2:
                return onChangeMSelectSuit((LiveData<Suit>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(LayoutWhiteTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0, which stands for a whole-object change, sets a dirty bit; returning true
        // tells the base class that the change affects this binding.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMPetAct(LiveData<PetAct> MPetAct, int fieldId) {
        switch (fieldId) {
            // A new petAct value sets 0x2, which reapplies the activity colours, images, timers
            // and remark.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMSelectSuit(LiveData<Suit> MSelectSuit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData used inside the title layout be observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running at the same time
        // sets its bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null or 0. When M, its LiveData or the current value is null,
        // the adapters below therefore receive null strings and zero times.
        PetAct petActGetValue = null;
        PetActViewModel m = mM;
        Suit mSelectSuitGetValue = null;
        LiveData<PetAct> mPetAct = null;
        LiveData<Suit> mSelectSuit = null;
        PetActActivity v = mV;
        String jumpStoreButtonBgColour = null;
        String actTimeStartColour = null;
        long actTimeStart = 0L;
        String actTimeTitleColour = null;
        String actTimeEndColour = null;
        String descModuleBgColour = null;
        String remark = null;
        String bgColour = null;
        long actTimeEnd = 0L;
        String actTimeModuleColour = null;
        String bgImg = null;
        String subtitleBgColour = null;
        String descTitleBgColour = null;
        String actNameImg = null;
        String priceButtonImg = null;

        // 0x2e is the union of the petAct, selectSuit, M and invalidate bits, and the view model
        // is read only when one of them is set. For example, after setM alone dirtyFlags is 0x8.
        // That passes 0x2e, 0x2a and 0x2c but not 0x30, so both LiveData are read again but the
        // click listeners are not reset.
        if ((dirtyFlags & 0x2eL) != 0) {



            if ((dirtyFlags & 0x2aL) != 0) {

                    if (m != null) {
                        // read M.petAct
                        mPetAct = m.getPetAct();
                    }
                // Registering slot 1 even when mPetAct is null keeps the observer matched to the
                // current LiveData: a new view model replaces the old observation, and null drops
                // it.
                updateLiveDataRegistration(1, mPetAct);


                if (mPetAct != null) {
                    // read M.petAct.getValue()
                    petActGetValue = mPetAct.getValue();
                }
                if (petActGetValue != null) {
                    jumpStoreButtonBgColour = petActGetValue.getJumpStoreButtonBgColour();
                    actTimeStartColour = petActGetValue.getActTimeStartColour();
                    actTimeStart = petActGetValue.getActTimeStart();
                    actTimeTitleColour = petActGetValue.getActTimeTitleColour();
                    actTimeEndColour = petActGetValue.getActTimeEndColour();
                    descModuleBgColour = petActGetValue.getDescModuleBgColour();
                    remark = petActGetValue.getRemark();
                    bgColour = petActGetValue.getBgColour();
                    actTimeEnd = petActGetValue.getActTimeEnd();
                    actTimeModuleColour = petActGetValue.getActTimeModuleColour();
                    bgImg = petActGetValue.getBgImg();
                    subtitleBgColour = petActGetValue.getSubtitleBgColour();
                    descTitleBgColour = petActGetValue.getDescTitleBgColour();
                    actNameImg = petActGetValue.getActNameImg();
                    priceButtonImg = petActGetValue.getPriceButtonImg();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (m != null) {
                        // read M.selectSuit
                        mSelectSuit = m.getSelectSuit();
                    }
                updateLiveDataRegistration(2, mSelectSuit);


                if (mSelectSuit != null) {
                    // read M.selectSuit.getValue()
                    mSelectSuitGetValue = mSelectSuit.getValue();
                }
            }
        }

        // Runs when petAct, M or a full invalidate is dirty; colours are passed as strings and the
        // two times as longs to the project's binding adapters.
        if ((dirtyFlags & 0x2aL) != 0) {
            BackgroundBindingComponent.setBackgroundTintColorString(this.clTime, actTimeModuleColour);
            BackgroundBindingComponent.setBackgroundTintColorString(this.clTips, descModuleBgColour);
            ImageBindingComponent.setImageNetSrc(this.ivPrice, priceButtonImg);
            ImageBindingComponent.setImageNetSrc(this.ivTitle, actNameImg);
            ImageBindingComponent.setImageNetSrc(this.ivTopBg, bgImg);
            BackgroundBindingComponent.setBackgroundColorString(this.mboundView1, bgColour);
            TextBindingComponent.setTimerText(this.mboundView11, actTimeEnd);
            TextViewBindingAdapter.setText(this.mboundView14, remark);
            BackgroundBindingComponent.setBackgroundTintColorString(this.mboundView4, subtitleBgColour);
            TextBindingComponent.setTimerText(this.mboundView9, actTimeStart);
            BackgroundBindingComponent.setBackgroundTintColorString(this.tvCheckMore, jumpStoreButtonBgColour);
            BackgroundBindingComponent.setBackgroundTintColorString(this.tvEnd, actTimeEndColour);
            BackgroundBindingComponent.setBackgroundTintColorString(this.tvStart, actTimeStartColour);
            BackgroundBindingComponent.setBackgroundTintColorString(this.tvTitleTime, actTimeTitleColour);
            BackgroundBindingComponent.setBackgroundTintColorString(this.tvTitleTips, descTitleBgColour);
        }
        // 0x30 means V or a full invalidate. After setV alone, 0x10 passes only this mask, so only
        // the three click listeners are set to v.
        if ((dirtyFlags & 0x30L) != 0) {
            RenderBindingComponent.setThrottleClickListener(this.includeTitle.getRoot(), v);
            RenderBindingComponent.setThrottleClickListener(this.ivPrice, v);
            RenderBindingComponent.setThrottleClickListener(this.tvCheckMore, v);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            SuitBindingComponent.setSuitPrice(this.mboundView6, mSelectSuitGetValue);
        }
        // The included title runs its own pending bindings last, after this layout's views have
        // been updated.
        executeBindingsOn(includeTitle);
    }



    @Override
    public void setM(@Nullable PetActViewModel M) {
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on property 16 are told that M changed before the rebind is scheduled; the
        // view model itself is read only later, in executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setV(@Nullable PetActActivity V) {
        this.mV = V;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): M.petAct
        flag 2 (0x4L): M.selectSuit
        flag 3 (0x8L): M
        flag 4 (0x10L): V
        flag 5 (0x20L): null
    flag mapping end*/
}
