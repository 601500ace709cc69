/*
 * Holds typed references for fragment_dress_my_outfit: a nested LayoutOutfitEmptyBinding for an
 * included layout, a RecyclerView, and one bindable Boolean, mIsEmpty. getIsEmpty reads the field
 * directly. Writes go through setIsEmpty, implemented in the subclass, which flags the change and
 * schedules a rebind. The static inflate and bind overloads all end in ViewDataBinding with the
 * fragment_dress_my_outfit layout id, and use the default component when none is passed.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvarix.desktop.dress.R;

@SuppressWarnings("unused")
public abstract class FragmentDressMyOutfitBinding extends ViewDataBinding {

    /**
     * fl is the binding of the included layout, not a plain view. FragmentDressMyOutfitBindingImpl
     * shows or hides its root from isEmpty.
     */
    @NonNull
    public final LayoutOutfitEmptyBinding fl;

    @NonNull
    public final RecyclerView rv;

    /**
     * Returns null until setIsEmpty is first called. The subclass unboxes null as false.
     */
    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    /**
     * Assigning this field directly skips the dirty bit that setIsEmpty sets, so the included
     * layout would not update on the next pass.
     */
    @Bindable
    protected Boolean mIsEmpty;

    /**
     * Argument order must match the subclass casts: slot 1 is the include's binding and slot 2 is
     * the RecyclerView.
     */
    public FragmentDressMyOutfitBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LayoutOutfitEmptyBinding fl,
        RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.rv = rv;
    }

    @NonNull
    public static FragmentDressMyOutfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDressMyOutfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflate: the parent is null and attach is false, so the caller must add
        // getRoot() to a container.
        return ViewDataBinding.<FragmentDressMyOutfitBinding>inflateInternal(inflater, R.layout.fragment_dress_my_outfit, null, false, component);
    }

    @NonNull
    public static FragmentDressMyOutfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDressMyOutfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDressMyOutfitBinding>inflateInternal(inflater, R.layout.fragment_dress_my_outfit, root, attachToRoot, component);
    }

    public static FragmentDressMyOutfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDressMyOutfitBinding bind(@NonNull View view, @Nullable Object
            component) {
        // view must come from fragment_dress_my_outfit, because this layout id decides the binding
        // that is built and that the cast receives.
        return (FragmentDressMyOutfitBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dress_my_outfit);
    }
}
