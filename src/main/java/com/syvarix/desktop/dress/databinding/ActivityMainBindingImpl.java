/*
 * Binds the main screen's layout to a MainViewModel and a MainActivity. It keeps references to the
 * views and pushes pet stats, the selected tool, the window-permission state, the pet status and
 * the VIP state into them. Setters and LiveData callbacks set bits in mDirtyFlags and then request
 * a rebind. executeBindings later takes those bits, re-reads only the sources whose bits are set,
 * re-points their observers and writes only the views tied to those bits. The included revive
 * layout has its own binding, which is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Describes the includes across the 40 view slots: slot 32 is the container holding the
     * layout_revive include, and that include's binding is placed in slot 36.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 40 here must equal the slot count passed to mapBindings in the public constructor,
        // because every index used below (0 to 39) addresses that same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(32, 
            new String[] {"layout_revive"},
            new int[] {36},
            new int[] {com.syvarix.desktop.dress.R.layout.layout_revive});
        // Views found by their resource id instead of a binding tag; their slots are 37, 38 and
        // 39, and the constructor reads them as flBg, ivPlay and viewGuide.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvarix.desktop.dress.R.id.fl_bg, 37);
        sViewsWithIds.put(com.syvarix.desktop.dress.R.id.iv_play, 38);
        sViewsWithIds.put(com.syvarix.desktop.dress.R.id.view_guide, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is held only by this class and is bindings[N]. View 13 is shown for the
     * DRESS tool, 19 for FOOD, 25 for WASH and 30 for PLAY.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Views 16, 17 and 18 form the hunger indicator: the animation is toggled by the
     * over-threshold flag, the progress bar shows the raw value and the text shows it with a
     * percent sign.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView16;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Views 22, 23 and 24 are the cleanliness indicator, wired the same way as the hunger group
     * but driven by pet.clean and the dirty line.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView22;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * Views 27 and 29 belong to the happiness indicator. Its progress bar is the inherited
     * progress field, driven by pet.happy and the mood line.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView30;
    /**
     * Container of the layout_revive include (slot 32 in sIncludes). It is kept only so that its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView32;

    /**
     * mapBindings walks the view tree under root and fills a 40-element array indexed as in
     * sIncludes and sViewsWithIds. The private constructor then hands those entries out to fields.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange.
        // Each array index is cast to the view type that the superclass field or local field
        // expects, so the layout and these casts must agree.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[9]
            , (com.syvarix.desktop.dress.databinding.LayoutReviveBinding) bindings[36]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[39]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // the tags are free for other use.
        this.clDress.setTag(null);
        this.clFood.setTag(null);
        this.clIcon.setTag(null);
        this.clInfo.setTag(null);
        this.clPlay.setTag(null);
        this.clWash.setTag(null);
        this.flGuideCover.setTag(null);
        this.flPet.setTag(null);
        // Registers the included revive binding as a child of this binding.
        setContainedBinding(this.includeLayoutRevive);
        this.ivDirty.setTag(null);
        this.ivHungry.setTag(null);
        this.ivIap.setTag(null);
        this.ivPermission.setTag(null);
        this.ivSetting.setTag(null);
        this.ivStore.setTag(null);
        this.lav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (com.airbnb.lottie.LottieAnimationView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (com.airbnb.lottie.LottieAnimationView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.airbnb.lottie.LottieAnimationView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.progress.setTag(null);
        this.tvDay.setTag(null);
        this.tvName.setTag(null);
        this.tvPermission.setTag(null);
        this.tvRevive.setTag(null);
        this.vpBanner.setTag(null);
        this.vpTool.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Any pending bits are replaced by 0x1000, but because 0x1000 is
        // part of every mask in executeBindings, the next pass recomputes and rewrites everything.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included layout is invalidated as well so that both bindings refresh together on the
        // next pass.
        includeLayoutRevive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or the included revive binding reports
        // pending work. Otherwise it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutRevive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setM((com.syvarix.desktop.dress.viewmodel.MainViewModel) variable);
        }
        else if (21 == variableId) {
            setV((com.syvarix.desktop.dress.view.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvarix.desktop.dress.viewmodel.MainViewModel M) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model. Bit 0x400 appears in every m-related mask, so a new model re-reads and
        // re-registers all of its LiveData.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 16 that setVariable maps to setM.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.syvarix.desktop.dress.view.main.MainActivity V) {
        // Bit 0x800 is in only the 0x1800 mask, so a new activity reattaches only the click
        // listeners.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding so that its LiveData is observed with the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutRevive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMPetClean((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMSelectType((androidx.lifecycle.LiveData<com.syvarix.desktop.dress.data.enums.ToolType>) object, fieldId);
            case 2 :
                return onChangeIncludeLayoutRevive((com.syvarix.desktop.dress.databinding.LayoutReviveBinding) object, fieldId);
            case 3 :
                return onChangeMIsCanShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMPetName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVipHelperINSTANCEIsVip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMPetHappy((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMPetStatus((androidx.lifecycle.LiveData<com.syvarix.desktop.dress.data.enums.PetStatus>) object, fieldId);
            case 8 :
                return onChangeMPetHungry((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeMPetCreate((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change. It sets bit 0x1, which brings in the 0x1401 compute and write
     * blocks. Any other fieldId returns false. The other onChange handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeMPetClean(androidx.lifecycle.MutableLiveData<java.lang.Integer> MPetClean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSelectType(androidx.lifecycle.LiveData<com.syvarix.desktop.dress.data.enums.ToolType> MSelectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so a change here only triggers a pass
     * whose effect is the final executeBindingsOn call for the include.
     */
    private boolean onChangeIncludeLayoutRevive(com.syvarix.desktop.dress.databinding.LayoutReviveBinding IncludeLayoutRevive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIsCanShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MIsCanShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMPetName(androidx.lifecycle.MutableLiveData<java.lang.String> MPetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the 0x1020 blocks, which re-read VipHelper.INSTANCE.isVip() and update
     * ivIap.
     */
    private boolean onChangeVipHelperINSTANCEIsVip(androidx.lifecycle.LiveData<java.lang.Boolean> VipHelperINSTANCEIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMPetHappy(androidx.lifecycle.MutableLiveData<java.lang.Integer> MPetHappy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMPetStatus(androidx.lifecycle.LiveData<com.syvarix.desktop.dress.data.enums.PetStatus> MPetStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMPetHungry(androidx.lifecycle.MutableLiveData<java.lang.Integer> MPetHungry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMPetCreate(androidx.lifecycle.MutableLiveData<java.lang.Long> MPetCreate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them in the same locked step. A change that arrives
        // while the views are being written sets fresh bits and is handled by a later pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // m and v are read once, so every block in this pass sees the same model and activity even
        // if a setter runs concurrently.
        com.syvarix.desktop.dress.viewmodel.MainViewModel m = mM;
        com.syvarix.desktop.dress.view.main.MainActivity v = mV;
        // The locals start at null, 0 or false. A compute block and the write block that uses its
        // result share the same mask, so a default value is only written to a view when its source
        // really is missing.
        com.syvarix.desktop.dress.utils.PetParams mPet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mPetClean1 = null;
        java.lang.Integer mPetCleanGetValue = null;
        int mPetCleanInt0 = 0;
        boolean mPetCleanInt0AppConfigINSTANCEGetDirtyLine = false;
        java.lang.String mPetCleanValueOfMPetCleanGetValueInt0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mPetNameLiveData = null;
        java.lang.String mPetNameTipPetName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mPetHappy = null;
        java.lang.Integer mPetHappyGetValue = null;
        int mPetHappyGetValueInt0 = 0;
        java.lang.String mPetHappyValueOfMPetHappyGetValueInt0 = null;
        java.lang.String mPetHappyInt0 = null;
        boolean mPetHappyGetValueInt0AppConfigINSTANCEGetMoodLine = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mPetHungry = null;
        java.lang.Integer mPetHungryGetValue = null;
        int mPetHungryGetValueInt0 = 0;
        java.lang.String mPetHungryValueOfMPetHungryGetValueInt0 = null;
        boolean mPetHungryInt0 = false;
        java.lang.String mPetHungryInt0value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> mPetCreate = null;
        java.lang.Long mPetCreateGetValue = null;
        long mPetCreateGetValueInt0 = 0L;
        java.lang.String mPetCreateDay = null;
        androidx.lifecycle.LiveData<com.syvarix.desktop.dress.data.enums.ToolType> mSelectType1 = null;
        com.syvarix.desktop.dress.data.enums.ToolType mSelectType = null;
        boolean mSelectTypeDress = false;
        boolean mSelectTypePlay = false;
        boolean mSelectTypeWash = false;
        boolean mSelectTypeFood = false;
        android.graphics.drawable.Drawable mIvDirtyAndroidxAppcompatContentResResourcesGetDrawableIvDirtyGetContextRDrawableIcWashSelectAndroidxAppcompatContentResResourcesGetDrawableIvDirtyGetContextRDrawableIcWash = null;
        android.graphics.drawable.Drawable mIvHungryAndroidxAppcompatContentResResourcesGetDrawableIvHungryGetContextRDrawableIcFoodSelectAndroidxAppcompatContentResResourcesGetDrawableIvHungryGetContextRDrawableIcFood = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mIsCanShow1 = null;
        java.lang.Boolean mIsCanShow = null;
        boolean mMIsCanShowViewTypeVISIBLEViewTypeGONE = false;
        boolean mIsCanShowViewTypeGONEViewTypeVISIBLE = false;
        android.graphics.drawable.Drawable ivPermissionAndroidxAppcompatContentResResourcesGetDrawableIvPermissionGetContextRDrawableIcWindowPermissionAndroidxAppcompatContentResResourcesGetDrawableIvPermissionGetContextRDrawableIcWindowNoPermission = null;
        androidx.lifecycle.LiveData<com.syvarix.desktop.dress.data.enums.PetStatus> mPetStatus = null;
        com.syvarix.desktop.dress.data.enums.PetStatus mPetStatusGetValue = null;
        boolean mPetStatusGetValuePetStatusDEATH = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vIPHELPERINSTANCEIsVip1 = null;
        java.lang.Boolean vIPHELPERINSTANCEIsVipGetValue = null;
        boolean vIPHELPERINSTANCEIsVip = false;

        // The VIP state comes from a singleton, not from m. It is re-read only on a full
        // invalidate or when its own LiveData fires.
        if ((dirtyFlags & 0x1020L) != 0) {

                // read VipHelper.INSTANCE.isVip()
                vIPHELPERINSTANCEIsVip1 = com.syvarix.desktop.dress.utils.VipHelper.INSTANCE.isVip();
            // Points observer slot 5 at the current LiveData, so later changes come back through
            // onFieldChange as localFieldId 5.
            updateLiveDataRegistration(5, vIPHELPERINSTANCEIsVip1);


            if (vIPHELPERINSTANCEIsVip1 != null) {
                // read VipHelper.INSTANCE.isVip().getValue()
                vIPHELPERINSTANCEIsVipGetValue = vIPHELPERINSTANCEIsVip1.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(VipHelper.INSTANCE.isVip().getValue())
            vIPHELPERINSTANCEIsVip = androidx.databinding.ViewDataBinding.safeUnbox(vIPHELPERINSTANCEIsVipGetValue);
        }
        // 0x17db combines invalidate-all, m and every m-derived bit except VIP (0x20), include
        // (0x4) and v (0x800), so the model is consulted only when one of those may have changed.
        if ((dirtyFlags & 0x17dbL) != 0) {


            // 0x1751 covers the five pet fields (clean, name, happy, hungry, create) plus m and
            // invalidate-all. m.getPet() is needed only for these fields, so it is read once here
            // and shared by the five blocks below.
            if ((dirtyFlags & 0x1751L) != 0) {

                if (m != null) {
                    // read M.pet
                    mPet = m.getPet();
                }


                // If m or its pet is null, a null LiveData is registered for slot 0 and the value
                // unboxes to 0. For example, a null value gives "0%" and is compared as 0 against
                // the dirty line.
                if ((dirtyFlags & 0x1401L) != 0) {

                        if (mPet != null) {
                            // read M.pet.clean
                            mPetClean1 = mPet.getClean();
                        }
                    updateLiveDataRegistration(0, mPetClean1);


                    if (mPetClean1 != null) {
                        // read M.pet.clean.getValue()
                        mPetCleanGetValue = mPetClean1.getValue();
                    }


                    // read safeUnbox(M.pet.clean.getValue())
                    mPetCleanInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mPetCleanGetValue);


                    // read safeUnbox(M.pet.clean.getValue()) > AppConfig.INSTANCE.getDirtyLine()
                    mPetCleanInt0AppConfigINSTANCEGetDirtyLine = (mPetCleanInt0) > (com.syvarix.desktop.dress.utils.AppConfig.INSTANCE.getDirtyLine()) ? true : false;


                    // read (safeUnbox(M.pet.clean.getValue())) + ("%")
                    mPetCleanValueOfMPetCleanGetValueInt0 = (mPetCleanInt0) + ("%");
                }
                // The name is used as-is. If m, the pet or the value is null, tvName receives
                // null.
                if ((dirtyFlags & 0x1410L) != 0) {

                        if (mPet != null) {
                            // read M.pet.name
                            mPetNameLiveData = mPet.getName();
                        }
                    updateLiveDataRegistration(4, mPetNameLiveData);


                    if (mPetNameLiveData != null) {
                        // read M.pet.name.getValue()
                        mPetNameTipPetName = mPetNameLiveData.getValue();
                    }
                }
                // Example: a happiness value of 40 gives the text "40%" and a progress of 40. The
                // over-line flag is true only when 40 is strictly greater than getMoodLine(), so a
                // value equal to the line counts as not over.
                if ((dirtyFlags & 0x1440L) != 0) {

                        if (mPet != null) {
                            // read M.pet.happy
                            mPetHappy = mPet.getHappy();
                        }
                    updateLiveDataRegistration(6, mPetHappy);


                    if (mPetHappy != null) {
                        // read M.pet.happy.getValue()
                        mPetHappyGetValue = mPetHappy.getValue();
                    }


                    // read safeUnbox(M.pet.happy.getValue())
                    mPetHappyGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mPetHappyGetValue);


                    // read String.valueOf(safeUnbox(M.pet.happy.getValue()))
                    mPetHappyValueOfMPetHappyGetValueInt0 = java.lang.String.valueOf(mPetHappyGetValueInt0);


                    // read safeUnbox(M.pet.happy.getValue()) > AppConfig.INSTANCE.getMoodLine()
                    mPetHappyGetValueInt0AppConfigINSTANCEGetMoodLine = (mPetHappyGetValueInt0) > (com.syvarix.desktop.dress.utils.AppConfig.INSTANCE.getMoodLine()) ? true : false;


                    // read ((String.valueOf(safeUnbox(M.pet.happy.getValue()))) + ("%"))
                    mPetHappyInt0 = (mPetHappyValueOfMPetHappyGetValueInt0) + ("%");
                }
                // Same shape as happiness but against getHungryLine(). The resulting flag drives
                // the hunger animation and the progress drawable of views 16 and 17.
                if ((dirtyFlags & 0x1500L) != 0) {

                        if (mPet != null) {
                            // read M.pet.hungry
                            mPetHungry = mPet.getHungry();
                        }
                    updateLiveDataRegistration(8, mPetHungry);


                    if (mPetHungry != null) {
                        // read M.pet.hungry.getValue()
                        mPetHungryGetValue = mPetHungry.getValue();
                    }


                    // read safeUnbox(M.pet.hungry.getValue())
                    mPetHungryGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mPetHungryGetValue);


                    // read safeUnbox(M.pet.hungry.getValue()) > AppConfig.INSTANCE.getHungryLine()
                    mPetHungryInt0 = (mPetHungryGetValueInt0) > (com.syvarix.desktop.dress.utils.AppConfig.INSTANCE.getHungryLine()) ? true : false;


                    // read String.valueOf(safeUnbox(M.pet.hungry.getValue()))
                    mPetHungryValueOfMPetHungryGetValueInt0 = java.lang.String.valueOf(mPetHungryGetValueInt0);


                    // read ((String.valueOf(safeUnbox(M.pet.hungry.getValue()))) + ("%"))
                    mPetHungryInt0value = (mPetHungryValueOfMPetHungryGetValueInt0) + ("%");
                }
                // A null creation time unboxes to 0L, and that 0 is still passed to
                // TimeUtils.INSTANCE.getDay. tvDay shows whatever string it returns.
                if ((dirtyFlags & 0x1600L) != 0) {

                        if (mPet != null) {
                            // read M.pet.create
                            mPetCreate = mPet.getCreate();
                        }
                    updateLiveDataRegistration(9, mPetCreate);


                    if (mPetCreate != null) {
                        // read M.pet.create.getValue()
                        mPetCreateGetValue = mPetCreate.getValue();
                    }


                    // read safeUnbox(M.pet.create.getValue())
                    mPetCreateGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mPetCreateGetValue);


                    // read TimeUtils.INSTANCE.getDay(safeUnbox(M.pet.create.getValue()))
                    mPetCreateDay = com.syvarix.desktop.dress.utils.TimeUtils.INSTANCE.getDay(mPetCreateGetValueInt0);
                }
            }
            // Each of the four booleans is a reference comparison against one ToolType constant,
            // so at most one is true. If selectType or its value is null, all four are false.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (m != null) {
                        // read M.selectType
                        mSelectType1 = m.getSelectType();
                    }
                updateLiveDataRegistration(1, mSelectType1);


                if (mSelectType1 != null) {
                    // read M.selectType.getValue()
                    mSelectType = mSelectType1.getValue();
                }


                // read M.selectType.getValue() == ToolType.DRESS
                mSelectTypeDress = (mSelectType) == (com.syvarix.desktop.dress.data.enums.ToolType.DRESS);
                // read M.selectType.getValue() == ToolType.PLAY
                mSelectTypePlay = (mSelectType) == (com.syvarix.desktop.dress.data.enums.ToolType.PLAY);
                // read M.selectType.getValue() == ToolType.WASH
                mSelectTypeWash = (mSelectType) == (com.syvarix.desktop.dress.data.enums.ToolType.WASH);
                // read M.selectType.getValue() == ToolType.FOOD
                mSelectTypeFood = (mSelectType) == (com.syvarix.desktop.dress.data.enums.ToolType.FOOD);

                if((dirtyFlags & 0x1402L) != 0) {
                    if(mSelectTypeWash) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1402L) != 0) {
                    if(mSelectTypeFood) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read M.selectType.getValue() == ToolType.WASH ? @drawable/ic_wash_select : @drawable/ic_wash
                mIvDirtyAndroidxAppcompatContentResResourcesGetDrawableIvDirtyGetContextRDrawableIcWashSelectAndroidxAppcompatContentResResourcesGetDrawableIvDirtyGetContextRDrawableIcWash = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDirty.getContext(), mSelectTypeWash ? com.syvarix.desktop.dress.R.drawable.ic_wash_select : com.syvarix.desktop.dress.R.drawable.ic_wash);
                // read M.selectType.getValue() == ToolType.FOOD ? @drawable/ic_food_select : @drawable/ic_food
                mIvHungryAndroidxAppcompatContentResResourcesGetDrawableIvHungryGetContextRDrawableIcFoodSelectAndroidxAppcompatContentResResourcesGetDrawableIvHungryGetContextRDrawableIcFood = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHungry.getContext(), mSelectTypeFood ? com.syvarix.desktop.dress.R.drawable.ic_food_select : com.syvarix.desktop.dress.R.drawable.ic_food);
            }
            // A null isCanShow value unboxes to false, which gives the no-permission icon and
            // makes the negated value true.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (m != null) {
                        // read M.isCanShow
                        mIsCanShow1 = m.isCanShow();
                    }
                updateLiveDataRegistration(3, mIsCanShow1);


                if (mIsCanShow1 != null) {
                    // read M.isCanShow.getValue()
                    mIsCanShow = mIsCanShow1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(M.isCanShow.getValue())
                mMIsCanShowViewTypeVISIBLEViewTypeGONE = androidx.databinding.ViewDataBinding.safeUnbox(mIsCanShow);
                if((dirtyFlags & 0x1408L) != 0) {
                    if(mMIsCanShowViewTypeVISIBLEViewTypeGONE) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read M.isCanShow.getValue() ? @drawable/ic_window_permission : @drawable/ic_window_no_permission
                ivPermissionAndroidxAppcompatContentResResourcesGetDrawableIvPermissionGetContextRDrawableIcWindowPermissionAndroidxAppcompatContentResResourcesGetDrawableIvPermissionGetContextRDrawableIcWindowNoPermission = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPermission.getContext(), mMIsCanShowViewTypeVISIBLEViewTypeGONE ? com.syvarix.desktop.dress.R.drawable.ic_window_permission : com.syvarix.desktop.dress.R.drawable.ic_window_no_permission);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(M.isCanShow.getValue())
                mIsCanShowViewTypeGONEViewTypeVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(!mMIsCanShowViewTypeVISIBLEViewTypeGONE);
            }
            // The pet counts as dead only when the status is exactly PetStatus.DEATH. A null
            // status yields false.
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (m != null) {
                        // read M.petStatus
                        mPetStatus = m.getPetStatus();
                    }
                updateLiveDataRegistration(7, mPetStatus);


                if (mPetStatus != null) {
                    // read M.petStatus.getValue()
                    mPetStatusGetValue = mPetStatus.getValue();
                }


                // read M.petStatus.getValue() == PetStatus.DEATH
                mPetStatusGetValuePetStatusDEATH = (mPetStatusGetValue) == (com.syvarix.desktop.dress.data.enums.PetStatus.DEATH);
            }
        }

        // Runs on a full invalidate or a new activity. Each of the 13 clickable views gets v
        // through setThrottleClickListener, so a null activity is also passed to every one of
        // them.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.clDress, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.clFood, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.clIcon, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.clInfo, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.clPlay, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.clWash, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.flGuideCover, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.ivIap, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.ivPermission, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.ivSetting, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.ivStore, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.tvName, v);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.tvPermission, v);
        }
        // The single death flag feeds two adapters: setHide for the icon, pet frame, banner and
        // tool pagers, and setShow for the revive include root, lav and tvRevive. Changing which
        // adapter a view uses changes which state it appears in.
        if ((dirtyFlags & 0x1480L) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setHide(this.clIcon, mPetStatusGetValuePetStatusDEATH);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setHide(this.flPet, mPetStatusGetValuePetStatusDEATH);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.includeLayoutRevive.getRoot(), mPetStatusGetValuePetStatusDEATH);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.lav, mPetStatusGetValuePetStatusDEATH);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.tvRevive, mPetStatusGetValuePetStatusDEATH);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setHide(this.vpBanner, mPetStatusGetValuePetStatusDEATH);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setHide(this.vpTool, mPetStatusGetValuePetStatusDEATH);
        }
        // Writes the tool drawables computed earlier and gives each per-tool marker view its own
        // boolean. All four run together because they share bit 0x2.
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDirty, mIvDirtyAndroidxAppcompatContentResResourcesGetDrawableIvDirtyGetContextRDrawableIcWashSelectAndroidxAppcompatContentResResourcesGetDrawableIvDirtyGetContextRDrawableIcWash);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHungry, mIvHungryAndroidxAppcompatContentResResourcesGetDrawableIvHungryGetContextRDrawableIcFoodSelectAndroidxAppcompatContentResResourcesGetDrawableIvHungryGetContextRDrawableIcFood);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView13, mSelectTypeDress);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView19, mSelectTypeFood);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView25, mSelectTypeWash);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.mboundView30, mSelectTypePlay);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // ivIap receives the VIP boolean, which is false when the LiveData or its value is
            // null.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setUnLook(this.ivIap, vIPHELPERINSTANCEIsVip);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // ivPermission and the scale animation of tvPermission receive !isCanShow, while the
            // setUnLook call on tvPermission receives isCanShow itself.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setUnLook(this.ivPermission, mIsCanShowViewTypeGONEViewTypeVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPermission, ivPermissionAndroidxAppcompatContentResResourcesGetDrawableIvPermissionGetContextRDrawableIcWindowPermissionAndroidxAppcompatContentResResourcesGetDrawableIvPermissionGetContextRDrawableIcWindowNoPermission);
            com.syvarix.desktop.dress.bindingcomponent.TextBindingComponent.setScaleAnimation(this.tvPermission, mIsCanShowViewTypeGONEViewTypeVISIBLE);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setUnLook(this.tvPermission, mMIsCanShowViewTypeVISIBLEViewTypeGONE);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // The hunger progress bar receives the raw unboxed value, not the percent string. The
            // over-line flag goes both to the animation view and to setProgressDrawable.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setHide(this.mboundView16, mPetHungryInt0);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setProgress(this.mboundView17, mPetHungryGetValueInt0);
            com.syvarix.desktop.dress.bindingcomponent.MainBindingComponent.setProgressDrawable(this.mboundView17, mPetHungryInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, mPetHungryInt0value);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The same three steps as hunger are used, but in a different order, with the clean
            // value and the dirty-line flag.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setHide(this.mboundView22, mPetCleanInt0AppConfigINSTANCEGetDirtyLine);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setProgress(this.mboundView23, mPetCleanInt0);
            com.syvarix.desktop.dress.bindingcomponent.MainBindingComponent.setProgressDrawable(this.mboundView23, mPetCleanInt0AppConfigINSTANCEGetDirtyLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, mPetCleanValueOfMPetCleanGetValueInt0);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setHide(this.mboundView27, mPetHappyGetValueInt0AppConfigINSTANCEGetMoodLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, mPetHappyInt0);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setProgress(this.progress, mPetHappyGetValueInt0);
            com.syvarix.desktop.dress.bindingcomponent.MainBindingComponent.setProgressDrawable(this.progress, mPetHappyGetValueInt0AppConfigINSTANCEGetMoodLine);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, mPetCreateDay);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // tvName is also a click target set up in the 0x1800 block, so its text and its
            // listener update on independent bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mPetNameTipPetName);
        }
        // The included revive binding is executed on every pass, whatever bits were set, so its
        // own pending changes are applied even when nothing here changed.
        executeBindingsOn(this.includeLayoutRevive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m.pet.clean
        flag 1 (0x2L): m.selectType
        flag 2 (0x4L): includeLayoutRevive
        flag 3 (0x8L): m.isCanShow
        flag 4 (0x10L): m.pet.name
        flag 5 (0x20L): VipHelper.INSTANCE.isVip()
        flag 6 (0x40L): m.pet.happy
        flag 7 (0x80L): m.petStatus
        flag 8 (0x100L): m.pet.hungry
        flag 9 (0x200L): m.pet.create
        flag 10 (0x400L): m
        flag 11 (0x800L): v
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): M.selectType.getValue() != ToolType.FOOD
        flag 14 (0x4000L): M.selectType.getValue() == ToolType.FOOD
        flag 15 (0x8000L): M.selectType.getValue() != ToolType.WASH
        flag 16 (0x10000L): M.selectType.getValue() == ToolType.WASH
        flag 17 (0x20000L): !M.isCanShow.getValue()
        flag 18 (0x40000L): M.isCanShow.getValue()
    flag mapping end*/
}
