/*
 * Binds a receive-package dialog layout to three variables: a VIP flag, the dialog object used as
 * the click listener, and a StoreVO. Each setter stores its value, ORs in one dirty bit (0x1 VIP,
 * 0x2 dialog, 0x4 store) and requests a rebind, while invalidateAll sets 0x8. executeBindings then
 * takes and clears those bits and reapplies only the view updates whose mask overlaps them. As a
 * result, click listeners, store-driven visuals and the button text refresh independently.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.R;

public class DialogReceivePackageBindingImpl extends DialogReceivePackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is found by its id, in slot 7; mapBindings fills the other slots
        // from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public DialogReceivePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 through 7, which the private constructor casts into the typed
        // view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogReceivePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags after mapping leaves the views without the tags the layout
        // used to locate them.
        this.btnGet.setTag(null);
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        this.lav.setTag(null);
        // Slot 1 is kept here rather than in the base class and gets the same click listener as
        // the other clickable views.
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.tvPremium.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, not only those touched by
        // setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is part of every mask checked in
                // executeBindings, so it subsumes any bits already pending.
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
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // sets nothing and returns false.
        if (15 == variableId) {
            setIsVip((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setV((com.syvarix.desktop.dress.view.store.recpackage.ReceivePackageDialog) variable);
        }
        else if (16 == variableId) {
            setM((com.syvarix.desktop.dress.data.vo.StoreVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(@Nullable java.lang.Boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.syvarix.desktop.dress.view.store.recpackage.ReceivePackageDialog Dialog) {
        this.mV = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable com.syvarix.desktop.dress.data.vo.StoreVO Store) {
        this.mM = Store;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and its own rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVip = mIsVip;
        com.syvarix.desktop.dress.view.store.recpackage.ReceivePackageDialog dialog = mV;
        com.syvarix.desktop.dress.data.vo.StoreVO store = mM;
        boolean storeIsIap = false;
        boolean storeIsTimer = false;
        android.graphics.drawable.Drawable PValStoreGetTypeIsIapBtnGetAndroidDrawableShapeButtonBgBtnGetAndroidDrawableShapeBgPackageButton = null;
        com.syvarix.desktop.dress.data.enums.StoreGetType storeGetType = null;
        boolean isVip1 = false;

        // Mask 0xd covers VIP, store and full invalidation. For example, a setM call alone gives
        // 0x4, which also recomputes isVip1 from the current mIsVip, because the button text
        // depends on both values.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null VIP value leaves isVip1 false.
                if (isVip != null) {
                    isVip1 = androidx.databinding.ViewDataBinding.safeUnbox(isVip);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null store, storeGetType stays null, so it is neither IAP nor TIMER. The
                // button gets the package background and setHide receives false for tvPremium.
                if (store != null) {
                    storeGetType = store.getGetType();
                }


                storeIsIap = (storeGetType) == (com.syvarix.desktop.dress.data.enums.StoreGetType.IAP);
                storeIsTimer = (storeGetType) == (com.syvarix.desktop.dress.data.enums.StoreGetType.TIMER);
            // These branch bits go only into the local copy of the flags.
            if((dirtyFlags & 0xcL) != 0) {
                if(storeIsIap) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Non-IAP packages get their own button background
                PValStoreGetTypeIsIapBtnGetAndroidDrawableShapeButtonBgBtnGetAndroidDrawableShapeBgPackageButton = ((storeIsIap) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnGet.getContext(), R.drawable.shape_button_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnGet.getContext(), R.drawable.shape_bg_package_button)));
        }
        // Mask 0xa is dialog or full invalidation. A store-only change (0x4) leaves the four click
        // listeners untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.btnGet, dialog);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.clRoot, dialog);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.ivClose, dialog);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.boundView1, dialog);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The background, Lottie file, premium label and title all depend only on the store,
            // hence mask 0xc.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnGet, PValStoreGetTypeIsIapBtnGetAndroidDrawableShapeButtonBgBtnGetAndroidDrawableShapeBgPackageButton);
            com.syvarix.desktop.dress.bindingcomponent.ReceivePackageBindingComponent.setLottieFile(this.lav, store);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setHide(this.tvPremium, storeIsTimer);
            com.syvarix.desktop.dress.bindingcomponent.ReceivePackageBindingComponent.setPackageTitleText(this.tvTitle, store);
        }
        // Re-run when either the store or the VIP flag changes, since setPackageText takes both.
        if ((dirtyFlags & 0xdL) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.ReceivePackageBindingComponent.setPackageText(this.btnGet, store, isVip1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
