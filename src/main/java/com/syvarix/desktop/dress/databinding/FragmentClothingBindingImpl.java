/*
 * Binds the clothing fragment's layout: its root ConstraintLayout, an included network-error
 * layout and a RecyclerView, all found in one pass by mapBindings. Three variables can be set on
 * it: isLoading, isNetError and m. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object's lock and asks for a rebind. executeBindings later takes and clears those bits in a
 * single locked step, pushes the chosen value to the views, and then runs the included binding's
 * pending work. The included binding shares this binding's lifecycle owner, its invalidation and
 * its pending state.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvarix.desktop.dress.BR;
import com.syvarix.desktop.dress.R;

public class FragmentClothingBindingImpl extends FragmentClothingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 3 slots: slot 0 is the root, slot 1 the included network-error
        // layout and slot 2 the list; the include is declared inside the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_network_error"},
            new int[] {1},
            new int[] {R.layout.layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.rv goes to slot 2, which the private constructor casts to RecyclerView, so this
        // index and that cast must change together.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentClothingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 3-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentClothingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; onFieldChange below ignores every report,
        // so no field change ever triggers a rebind.
        super(bindingComponent, root, 1
            , (LayoutNetworkErrorBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking includeNet as contained routes its rebind requests through this binding.
        setContainedBinding(this.includeNet);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value, because the constructor calls this
                // method. With only 0x10 set, the 0x2 test in executeBindings fails (0x10 & 0x2 ==
                // 0), so a full invalidation on its own pushes no value to the views and only
                // reruns the included binding.
                mDirtyFlags = 0x10L;
        }
        includeNet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit set, or if the included binding
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable is not part of
        // this layout; a value of the wrong type fails at the cast with ClassCastException.
        if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.isNetError == variableId) {
            setIsNetError((Boolean) variable);
        }
        else if (BR.m == variableId) {
            setM((com.syvarix.desktop.dress.viewmodel.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings takes, so a value set while
            // bindings run keeps its bit for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    public void setIsNetError(@Nullable Boolean IsNetError) {
        this.mIsNetError = IsNetError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNetError);
        super.requestRebind();
    }

    public void setM(@Nullable com.syvarix.desktop.dress.viewmodel.StoreViewModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware bindings start and stop
        // with this one's.
        includeNet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step; a setter that runs during this
            // pass sets a fresh bit, which is handled on the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The branch runs when bit 0x2 is set, and only setIsLoading sets that bit; safeUnbox
        // turns a null mIsNetError into false.
        if ((dirtyFlags & 0x2L) != 0) {
            com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent.setShow(this.includeNet.getRoot(), safeUnbox(mIsNetError));
        }
        // The included layout's pending bindings run after this binding's own.
        executeBindingsOn(includeNet);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
