/*
 * Drives the visibility of the progress indicator from isLoading. setIsLoading sets dirty bit 0x2
 * and invalidateAll sets 0x4. executeBindings takes and clears the bits under a lock, and calls
 * RenderBindingComponent.setShow on pgLoad whenever either bit is present, unboxing a null
 * isLoading to false. setV only stores its argument, so it leaves the dirty bits and the rebind
 * schedule as they are.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent;
import com.syvarix.desktop.dress.view.dress.skin.DressSkinFragment;

@SuppressWarnings("unchecked")
public class FragmentDressSkinBindingImpl extends FragmentDressSkinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes here; rv is the only view located through an id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDressSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, pgLoad 1, rv 2. pgLoad is not listed in sViewsWithIds, so mapBindings
        // fills its slot from the view's binding tag rather than from an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDressSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: neither variable is registered for change listening.
        super(bindingComponent, root, 0
            , (CircularProgressIndicator) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on pgLoad after mapping has used it.
        this.pgLoad.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask in executeBindings, so the first pass after
                // construction always sets the visibility of pgLoad.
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
        // Two ids are accepted: 21 goes to setV, and 7 goes to setIsLoading, the same id it
        // notifies with. Any other id returns false.
        if (21 == variableId) {
            setV((DressSkinFragment) variable);
        }
        else if (7 == variableId) {
            // The cast throws ClassCastException for a non-Boolean value. Null passes through.
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // OR keeps earlier bits, so a pending 0x4 becomes 0x6. Either way the next pass
            // updates pgLoad.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setV(@Nullable DressSkinFragment V) {
        // Stores the value only: no dirty bit, no notifyPropertyChanged, and no rebind request.
        this.mV = V;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setIsLoading call during this pass sets
            // a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoading = mIsLoading;
        boolean ifElseImage2Show = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // Trace: isLoading TRUE with flags 0x2 gives setShow(pgLoad, true). isLoading null
                // with flags 0x4 gives setShow(pgLoad, false).
                ifElseImage2Show = safeUnbox(isLoading);
        }
        // Skipped when neither 0x2 nor 0x4 is set, so a pass without either leaves pgLoad
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            RenderBindingComponent.setShow(this.pgLoad, ifElseImage2Show);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
