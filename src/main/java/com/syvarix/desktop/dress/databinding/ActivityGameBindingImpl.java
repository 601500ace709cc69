/*
 * Connects the activity_game layout to a GameViewModel. It resolves the layout's views once, then
 * on each rebind pushes the current score, history score, countdown and health into four views
 * through GameBindingComponent. A long of dirty bits records what changed. The setters for m and
 * v, change callbacks from the score field and the two LiveData values, and invalidateAll each set
 * a bit and request a rebind. executeBindings takes and clears the bits under the object's lock,
 * re-reads only the values whose mask matches, then rebinds the included title layout.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.BR;
import com.syvarix.desktop.dress.R;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 includes layout_title. Its binding is stored in slot 1 and
        // becomes includeTitle.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is found by view id. Slots 3 to 6 have no id and are found through their view
        // tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.fl_game, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.syvarix.desktop.dress.widget.HeathView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 entries, one for each slot 0 to 6. The private
        // constructor then casts each entry to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots. Slots 1 to 3 hold the score field, the
        // countdown LiveData and the health LiveData.
        super(bindingComponent, root, 4
            , (LayoutTitleBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.syvarix.desktop.dress.widget.HeathView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.includeTitle);
        // Tags the root view so that later lookups on it return this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this replaces it with 0x40, meaning
                // everything. Every update mask in executeBindings includes 0x40, so the first
                // pass after construction fills all four views.
                mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included title layout has unbound changes.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.m or BR.v returns false, which tells the caller the variable does
        // not belong to this layout.
        if (BR.m == variableId) {
            setM((com.syvarix.desktop.dress.viewmodel.GameViewModel) variable);
        }
        else if (BR.v == variableId) {
            setV((com.syvarix.desktop.dress.view.game.GameActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable com.syvarix.desktop.dress.viewmodel.GameViewModel M) {
        this.mM = M;
        synchronized(this) {
            // 0x10 is in all four update masks. A new view model therefore causes every value to
            // be re-read and every registration to move to the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    public void setV(@Nullable com.syvarix.desktop.dress.view.game.GameActivity V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner for its LiveData
        // observation.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot of the changed object to its dirty bit. The slot numbers match the first
        // argument of the registration calls in executeBindings, and an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 1 :
                return onChangeMNowScore((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMCountDownTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMHealth((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNowScore(androidx.databinding.ObservableField<java.lang.Integer> MNowScore, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMCountDownTime(androidx.lifecycle.LiveData<java.lang.Integer> MCountDownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHealth(androidx.lifecycle.LiveData<java.lang.Integer> MHealth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are updating then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvarix.desktop.dress.viewmodel.GameViewModel m = mM;
        androidx.databinding.ObservableField<java.lang.Integer> mNowScore = null;
        androidx.lifecycle.LiveData<java.lang.Integer> mCountDownTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> mHealth = null;
        int mNowScoreGet = 0;
        int mHistoryScore = 0;
        int mCountDownTimeGetValue = 0;
        int mHealthGetValue = 0;

        // Example: if only health changed, dirtyFlags is 0x8. ANDed with 0x52, 0x50 and 0x54 it
        // gives 0, and with 0x58 it does not, so only health is re-read and only mboundView6 is
        // updated.
        if ((dirtyFlags & 0x52L) != 0) {
            if (m != null) {
                mNowScore = m.getNowScore();
            }
            // Points slot 1 at the current score field. With a null model the field passed is
            // null, which drops the earlier registration.
            updateRegistration(1, mNowScore);
            // safeUnbox turns a missing model, field or value into 0, so the score view shows 0
            // instead of failing.
            mNowScoreGet = androidx.databinding.ViewDataBinding.safeUnbox(mNowScore != null ? mNowScore.get() : null);
        }
        if ((dirtyFlags & 0x50L) != 0 && m != null) {
            // The history score comes from a plain getter with no observable. It refreshes only
            // when m is set or everything is invalidated, which is mask 0x50.
            mHistoryScore = m.getHistoryScore();
        }
        if ((dirtyFlags & 0x54L) != 0) {
            if (m != null) {
                mCountDownTime = m.getCountDownTime();
            }
            updateLiveDataRegistration(2, mCountDownTime);
            mCountDownTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mCountDownTime != null ? mCountDownTime.getValue() : null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            if (m != null) {
                mHealth = m.getHealth();
            }
            updateLiveDataRegistration(3, mHealth);
            mHealthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mHealth != null ? mHealth.getValue() : null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.GameBindingComponent.setGameScore(this.mboundView3, mNowScoreGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.GameBindingComponent.setGameHistory(this.mboundView4, mHistoryScore);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.GameBindingComponent.setGameCountDownTime(this.mboundView5, mCountDownTimeGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.GameBindingComponent.setGameHealthNum(this.mboundView6, mHealthGetValue);
        }
        // The included title binding runs its own pending bindings only after this layout's views
        // have been set.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
