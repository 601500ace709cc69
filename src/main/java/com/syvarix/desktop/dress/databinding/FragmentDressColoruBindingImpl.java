/*
 * Concrete binding for fragment_dress_coloru, which has no variables and no expressions. The
 * public constructor walks the inflated tree once with mapBindings, and the private constructor
 * then casts each slot into the typed fields. sViewsWithIds maps view ids to slot numbers, and
 * slot 0 holds the NestedScrollView root. The only state is one dirty bit, set by invalidateAll
 * and cleared by executeBindings. executeBindings has nothing to apply to views.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.widget.ColorPickerSeekBar;

@SuppressWarnings("unchecked")
public class FragmentDressColoruBindingImpl extends FragmentDressColoruBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must line up with the casts in the private constructor. For example,
        // R.id.cl_seek_bar goes to slot 3, which is cast to ColorPickerSeekBar and passed on as
        // clSeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_custom, 1);
        sViewsWithIds.put(R.id.fl_seek_bar, 2);
        sViewsWithIds.put(R.id.cl_seek_bar, 3);
        sViewsWithIds.put(R.id.fl_seek_bar_white, 4);
        sViewsWithIds.put(R.id.cl_seek_bar_white, 5);
        sViewsWithIds.put(R.id.tv_recommend, 6);
        sViewsWithIds.put(R.id.rv_color, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentDressColoruBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven listed ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDressColoruBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (ColorPickerSeekBar) bindings[3]
            , (ColorPickerSeekBar) bindings[5]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1, and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any pending state collapses into the one
                // full-refresh bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. After executeBindings the word is 0, so
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty word, because the layout has no expressions to push into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
