/*
 * Implements DialogGameEndBinding with three dirty bits: setScore sets 0x1, setV sets 0x2 and
 * invalidateAll sets 0x4. executeBindings clears the bits under the lock and re-applies only what
 * they cover. It sets the throttled click listener on tvContinue when v changed, and the score on
 * the view in slot 2 when the score changed or everything was invalidated.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.BR;
import com.syvarix.desktop.dress.R;

public class DialogGameEndBindingImpl extends DialogGameEndBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_continue is found by id. Slot 2 has no id and is located through its binding
        // tag.
        sViewsWithIds.put(R.id.tv_continue, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This slot-2 view is the one that receives the score.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogGameEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGameEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly 0x4, so the first pass shows the score but sets no click listener
                // until setV runs.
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
        // Returns false for any id other than score and v.
        if (BR.score == variableId) {
            setScore((Integer) variable);
        }
        else if (BR.v == variableId) {
            setV((com.syvarix.desktop.dress.view.game.GameEndDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScore(@Nullable Integer Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }

    public void setV(@Nullable com.syvarix.desktop.dress.view.game.GameEndDialog V) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.tvContinue, mV);
        }
        // 0x5 covers both the score bit and the invalidate bit. Example: right after construction
        // the flags are 0x4; 0x4 & 0x5 is nonzero, so the score is applied, while 0x4 & 0x2 is
        // zero, so the listener is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null score into 0, so setGameScore always receives a primitive
            // int.
            com.syvarix.desktop.dress.bindingcomponent.GameBindingComponent.setGameScore(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(mScore));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
