/*
 * Drives a dialog's display from an observable ReceiveStep held by an AdStepModel. Whenever the
 * model, its step or the whole binding is invalidated, the current step goes to six adapters that
 * set the button's text and start drawable, the progress image, two plain views and clStep3. The
 * dirty bits are: 0x1 isShowCount, 0x2 m, 0x4 v, 0x8 a change of the observed step field, and 0x10
 * invalidate. The step field is registered as observed slot 0 on every step pass, so its changes
 * return through onFieldChange as bit 0x8. The dialog in v becomes the throttled click listener of
 * btnAd, clRoot and ivClose.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.BR;
import com.syvarix.desktop.dress.R;

public class DialogReceiveToolAdStepBindingImpl extends DialogReceiveToolAdStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are found by id. Slots 0, 9 and 10 have no id and are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_ad, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.cl_step_3, 3);
        sViewsWithIds.put(R.id.cl_tool, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_progress, 6);
        sViewsWithIds.put(R.id.lav, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    private final android.view.View mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogReceiveToolAdStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogReceiveToolAdStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the step ObservableField that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly 0x10, which falls inside the 0x1a step mask but outside the 0x4
                // listener mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isShowCount == variableId) {
            setIsShowCount((Boolean) variable);
        }
        else if (BR.m == variableId) {
            setM((com.syvarix.desktop.dress.view.main.receive.AdStepModel) variable);
        }
        else if (BR.v == variableId) {
            setV((com.syvarix.desktop.dress.view.main.receive.ReceiveToolAdStepDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowCount(@Nullable Boolean IsShowCount) {
        // Bit 0x1 is never tested in executeBindings, so changing this flag only notifies
        // listeners of the property.
        this.mIsShowCount = IsShowCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowCount);
        super.requestRebind();
    }

    public void setM(@Nullable com.syvarix.desktop.dress.view.main.receive.AdStepModel M) {
        this.mM = M;
        synchronized(this) {
            // A new model changes which step field is watched, and the 0x2 bit makes the next pass
            // re-register it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    public void setV(@Nullable com.syvarix.desktop.dress.view.main.receive.ReceiveToolAdStepDialog V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot: the step field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMStep((androidx.databinding.ObservableField<com.syvarix.desktop.dress.data.enums.ReceiveStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMStep(androidx.databinding.ObservableField<com.syvarix.desktop.dress.data.enums.ReceiveStep> MStep, int fieldId) {
        // Only the whole-object change id counts; any other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            // Returning true makes the base class schedule a rebind that reads the new step.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only setV sets 0x4, so the three listeners are attached once the dialog is known and
        // re-attached when it changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.btnAd, mV);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.clRoot, mV);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.ivClose, mV);
        }
        androidx.databinding.ObservableField<com.syvarix.desktop.dress.data.enums.ReceiveStep> mStep = null;
        com.syvarix.desktop.dress.data.enums.ReceiveStep mStepGet = null;
        // 0x1a is 0x2, 0x8 and 0x10 together: a new model, a change of its step value, or a full
        // invalidate. Example: after a set on the step field the flags hold 0x8, and 0x8 & 0x1a is
        // nonzero, so the six adapters run with the new step.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (mM != null) {
                mStep = mM.getStep();
            }
            // Re-registers observed slot 0 on each pass. Switching models moves the listener from
            // the old step field to the new one, and a null field removes it.
            updateRegistration(0, mStep);
            if (mStep != null) {
                mStepGet = mStep.get();
            }
            // If the model or its field is null, mStepGet stays null and every adapter below
            // receives null.
            com.syvarix.desktop.dress.bindingcomponent.ReceiveAdStepBindingComponent.setStepText(this.btnAd, mStepGet);
            com.syvarix.desktop.dress.bindingcomponent.ReceiveAdStepBindingComponent.setDrawStart(this.btnAd, mStepGet);
            com.syvarix.desktop.dress.bindingcomponent.ReceiveAdStepBindingComponent.setStepProgress(this.ivProgress, mStepGet);
            com.syvarix.desktop.dress.bindingcomponent.ReceiveAdStepBindingComponent.setStepShow1(this.mboundView9, mStepGet);
            com.syvarix.desktop.dress.bindingcomponent.ReceiveAdStepBindingComponent.setStepShow2(this.mboundView10, mStepGet);
            com.syvarix.desktop.dress.bindingcomponent.ReceiveAdStepBindingComponent.setStepShow3(this.clStep3, mStepGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
