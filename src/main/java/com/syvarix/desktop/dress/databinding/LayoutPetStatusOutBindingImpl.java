/*
 * Pushes the current OutStatus of a PetStatusModel into four outputs: the Lottie asset, the title
 * text, the button text and the button background tint. setM and changes to the model's observable
 * status field set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads model.status.get() and applies all four values. The
 * status field is re-registered as local field 0 on every pass, so swapping the model moves the
 * listener to the new model's field.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvarix.desktop.dress.widget.PetStatusModel;

public class LayoutPetStatusOutBindingImpl extends LayoutPetStatusOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutPetStatusOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots with no ids or includes. Slot 0 is the root, 1 the Lottie
        // view, 2 the title and 3 the button text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPetStatusOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the model's status observable.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            );
        this.lav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Any nonzero flag passes the 0x7 mask in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the m variable. Any other id is reported as not set.
        if (16 == variableId) {
            setM((com.syvarix.desktop.dress.widget.PetStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable PetStatusModel M) {
        this.mM = M;
        synchronized(this) {
            // 0x2 marks the model itself as replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered m.status ObservableField.
                return onChangeMStatus((androidx.databinding.ObservableField<com.syvarix.desktop.dress.data.enums.OutStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMStatus(androidx.databinding.ObservableField<com.syvarix.desktop.dress.data.enums.OutStatus> MStatus, int fieldId) {
        // fieldId 0 means the observable's value changed. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView3TextColorColor = 0;
        int mMButtonText = 0;
        int mMTitleText = 0;
        androidx.databinding.ObservableField<com.syvarix.desktop.dress.data.enums.OutStatus> mMStatus = null;
        com.syvarix.desktop.dress.data.enums.OutStatus mMStatusGet = null;
        com.syvarix.desktop.dress.widget.PetStatusModel mM = this.mM;
        java.lang.String mMStatusLottieName = null;

        // Any of the three bits forces a full re-read, because every view depends on the status
        // value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mM != null) {
                    // read M.status
                    mMStatus = mM.getStatus();
                }
                // Passing null when the model is missing drops the previous status registration.
                updateRegistration(0, mMStatus);


                if (mMStatus != null) {
                    // read M.status.get()
                    mMStatusGet = mMStatus.get();
                }


                // With no status, the views receive 0 for button text, title and color, and a null
                // Lottie name.
                if (mMStatusGet != null) {
                    // read M.status.get().button
                    mMButtonText = mMStatusGet.getButton();
                    // read M.status.get().title
                    mMTitleText = mMStatusGet.getTitle();
                    // read M.status.get().color
                    mboundView3TextColorColor = mMStatusGet.getColor();
                    // read M.status.get().lottieName
                    mMStatusLottieName = mMStatusGet.getLottieName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.syvarix.desktop.dress.bindingcomponent.ReceivePackageBindingComponent.setLottieAssetName(this.lav, mMStatusLottieName);
            com.syvarix.desktop.dress.bindingcomponent.BackgroundBindingComponent.setBackgroundTint(this.mboundView3, mboundView3TextColorColor);
            this.mboundView3.setText(mMButtonText);
            com.syvarix.desktop.dress.bindingcomponent.TextBindingComponent.setText(this.tvTitle, mMTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m.status
        flag 1 (0x2L): m
        flag 2 (0x4L): null
    flag mapping end*/
}
