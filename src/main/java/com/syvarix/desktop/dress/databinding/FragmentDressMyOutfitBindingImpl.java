/*
 * Keeps the visibility of the included empty-state layout in step with isEmpty. Three dirty bits
 * drive it: 0x1 when the nested binding reports a change, 0x2 when setIsEmpty runs, and 0x4 for a
 * full refresh from invalidateAll. executeBindings takes and clears the bits under the lock. It
 * calls RenderBindingComponent.setShow on the include's root only when 0x2 or 0x4 is set, and in
 * every pass it also runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into fl as well, so the two bindings act as one.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent;

@SuppressWarnings("unchecked")
public class FragmentDressMyOutfitBindingImpl extends FragmentDressMyOutfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 3 binding slots. The entry for slot 0 says the root
        // holds one include, layout_outfit_empty, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_outfit_empty"},
            new int[] {1},
            new int[] {R.layout.layout_outfit_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDressMyOutfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the include's binding at 1, and the RecyclerView at 2, found
        // through R.id.rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDressMyOutfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: fl is observed as local field 0, which is why onFieldChange handles case
        // 0.
        super(bindingComponent, root, 1
            , (LayoutOutfitEmptyBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Registers fl as contained, so its changes return through onFieldChange and it is bound
        // as part of this binding.
        setContainedBinding(this.fl);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the check in executeBindings, because the mask there is 0x6
                // = 0x2 | 0x4.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full refresh also covers the included
        // layout.
        fl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this binding.
        if (fl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setIsEmpty passes to notifyPropertyChanged. Any other id is
        // ignored and false is returned.
        if (5 == variableId) {
            // The cast throws ClassCastException for a non-Boolean value. Null passes.
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // OR keeps bits that are already pending: a 0x4 left from construction becomes 0x6,
            // and both bits lead to the same setShow call.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable property are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFl((LayoutOutfitEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFl(LayoutOutfitEmptyBinding binding, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which is outside the 0x6 mask, so
        // setShow is not reapplied. Returning true still gets a rebind, and that rebind runs
        // executeBindingsOn(fl).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any lifecycle-aware observation inside it
        // follows this binding's owner.
        this.fl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setIsEmpty call during this pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEmpty = mIsEmpty;
        boolean ifElseImage2Show = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns null into false. For example, on the first pass after
                // construction the flags are 0x4 and 0x4 & 0x6 = 0x4, and with mIsEmpty still null
                // this gives setShow(fl root, false).
                ifElseImage2Show = safeUnbox(isEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RenderBindingComponent.setShow(this.fl.getRoot(), ifElseImage2Show);
        }
        // Runs on every pass, so the include's own pending work is applied even when only bit 0x1
        // was set.
        executeBindingsOn(fl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fl
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
