/*
 * Implements ActivityStoreBinding with a dirty-bit word: setM sets 0x2, setV sets 0x4 and
 * invalidateAll sets 0x8, and each then requests a rebind. executeBindings later reads and clears
 * the word under the object's lock. Only the v bit triggers work here, attaching throttled click
 * listeners from the activity to tvCloth and tvItems. The included title binding is invalidated,
 * checked and executed alongside this one.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.BR;
import com.syvarix.desktop.dress.R;

public class ActivityStoreBindingImpl extends ActivityStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots. The include tagged layout_title under slot 0 is
        // inflated as a layout_title binding and stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Slots 2 to 4 are found by view id, and slot 0 is the root, which needs no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_items, 2);
        sViewsWithIds.put(R.id.tv_cloth, 3);
        sViewsWithIds.put(R.id.vp_tool, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child so that it follows this binding's rebinds.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the word holds only 0x8 afterwards.
                // executeBindings tests 0x4 before attaching listeners, so only setV leads to them
                // being attached.
                mDirtyFlags = 0x8L;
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
        // The binding counts as pending if the included title has work left, even when this
        // binding's own flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than m or v, which tells the caller the layout has no
        // such variable.
        if (BR.m == variableId) {
            setM((com.syvarix.desktop.dress.viewmodel.StoreViewModel) variable);
        }
        else if (BR.v == variableId) {
            setV((com.syvarix.desktop.dress.view.store.StoreActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable com.syvarix.desktop.dress.viewmodel.StoreViewModel M) {
        this.mM = M;
        synchronized(this) {
            // OR-ing keeps bits that other setters have already set until executeBindings clears
            // them all at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    public void setV(@Nullable com.syvarix.desktop.dress.view.store.StoreActivity V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after setV(activity) the flags hold 0x4 and both text views get the
            // activity as their throttled click listener. After only setM (0x2), nothing here
            // runs.
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.tvCloth, mV);
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setThrottleClickListener(this.tvItems, mV);
        }
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
