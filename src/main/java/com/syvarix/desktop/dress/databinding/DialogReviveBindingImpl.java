/*
 * Keeps the ProgressBar in dialog_revive in step with the observable progress field of a
 * ReviveModel. setM, invalidateAll and changes to that field each set a bit in mDirtyFlags and
 * lead to a rebind. executeBindings then takes and clears the bits under the object lock and, if
 * any bit is set, re-reads the progress and pushes it to the bar. The field is re-registered on
 * each rebind, so a new model or field object is what gets watched next.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.BR;
import com.syvarix.desktop.dress.R;

public class DialogReviveBindingImpl extends DialogReviveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogReviveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two views: index 0 is the root ConstraintLayout and index
        // 1 is the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogReviveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves exactly one observer slot, slot 0, which
        // updateRegistration uses for the progress field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x4. Because executeBindings
                // tests the mask 0x7, this bit alone is enough to refresh the bar.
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
        if (BR.m == variableId) {
            setM((com.syvarix.desktop.dress.view.main.revive.ReviveModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable com.syvarix.desktop.dress.view.main.revive.ReviveModel M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x2 marks a new model. For example, flags of 0x0 become 0x2, and 0x2 & 0x7 is
            // non-zero, so the next pass re-reads the progress.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMProgress(androidx.databinding.ObservableField<java.lang.Integer> MProgress, int fieldId) {
        // Only the whole-object id BR._all sets bit 0x1 and returns true. Any other id returns
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> mProgress = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (mM != null) {
                mProgress = mM.getProgress();
            }
            // Registering null when mM or its field is null drops the previous registration, so a
            // replaced field stops triggering rebinds.
            updateRegistration(0, mProgress);
            // safeUnbox turns a null Integer into 0, so a missing model or value reaches
            // setNoAnimationProgress as 0.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setNoAnimationProgress(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(mProgress != null ? mProgress.get() : null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
