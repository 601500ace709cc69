/*
 * Fills dialog_suit_lock from a Suit and a DressUnlockDialog. The dialog becomes the throttled
 * click listener of both buttons, the close icon and the root, and the suit drives the thumbnail
 * of an ImageView that has no id. setM sets bit 0x1, setV sets 0x2 and invalidateAll sets 0x4 in
 * mDirtyFlags. executeBindings takes and clears these bits and runs only the blocks whose mask
 * they hit. No observable fields are watched, so only these calls start work.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.BR;
import com.syvarix.desktop.dress.R;

public class DialogSuitLockBindingImpl extends DialogSuitLockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array returned by mapBindings. Slots 0 and 5 are left
        // for the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.btn_ad, 3);
        sViewsWithIds.put(R.id.btn_iap, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogSuitLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root, 1 to 4 are the views with ids above, and 5 is
        // the thumbnail ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSuitLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 0x4 and overwrites any pending bits.
                mDirtyFlags = 0x4L;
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
        // setVariable accepts only the ids BR.m and BR.v and returns false for any other id.
        if (BR.m == variableId) {
            setM((com.syvarix.desktop.dress.data.entity.Suit) variable);
        }
        else if (BR.v == variableId) {
            setV((com.syvarix.desktop.dress.view.dress.suit.DressUnlockDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable com.syvarix.desktop.dress.data.entity.Suit M) {
        this.mM = M;
        synchronized(this) {
            // For example, with flags at 0x0, setM leaves 0x1. Then 0x1 & 0x5 is non-zero, so the
            // thumbnail is redrawn, while 0x1 & 0x2 is zero, so the listeners are left as they
            // were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    public void setV(@Nullable com.syvarix.desktop.dress.view.dress.suit.DressUnlockDialog V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter called during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // All four views get the same mV, so one dialog object handles every click. A null mV
            // is passed on unchanged.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.btnAd, mV);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.btnIap, mV);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.clRoot, mV);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.ivClose, mV);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The mask 0x5 is hit by bit 0x1 from setM or bit 0x4 from invalidateAll.
            com.syvarix.desktop.dress.bindingcomponent.SuitBindingComponent.setSuitRound20Thumb(this.mboundView5, mM);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
