/*
 * Holds typed references for fragment_dress_suit: a nested LayoutNetworkErrorBinding for an
 * included layout, a CircularProgressIndicator, a RecyclerView, and two bindable Boolean states,
 * isLoading and isNetError. The getters read the protected fields directly. The setters are
 * abstract, leaving the subclass to decide how a change is flagged and bound. Every inflate and
 * bind overload ends in ViewDataBinding with the fragment_dress_suit layout id. Each uses
 * DataBindingUtil's default component when none is passed.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syvarix.desktop.dress.R;

@SuppressWarnings("unused")
public abstract class FragmentDressSuitBinding extends ViewDataBinding {

    /**
     * This is a binding object for the included layout, not a plain view, so call getRoot() on it
     * to reach the included tree.
     */
    @NonNull
    public final LayoutNetworkErrorBinding includeNet;

    @NonNull
    public final CircularProgressIndicator pgLoad;

    @NonNull
    public final RecyclerView rv;

    /**
     * Returns null until setIsLoading is first called, so callers that unbox the result must
     * handle null.
     */
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    /**
     * Written by setIsLoading in the subclass. Assigning the field directly bypasses whatever that
     * setter does.
     */
    @Bindable
    protected Boolean mIsLoading;

    /**
     * Returns null until setIsNetError is first called.
     */
    @Nullable
    public Boolean getIsNetError() {
        return mIsNetError;
    }

    public abstract void setIsNetError(@Nullable Boolean isNetError);

    /**
     * Written by setIsNetError in the subclass. A direct assignment bypasses that setter.
     */
    @Bindable
    protected Boolean mIsNetError;

    /**
     * Argument order must follow this declaration: include binding, then progress indicator, then
     * RecyclerView.
     */
    public FragmentDressSuitBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LayoutNetworkErrorBinding includeNet,
        CircularProgressIndicator pgLoad,
        RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNet = includeNet;
        this.pgLoad = pgLoad;
        this.rv = rv;
    }

    @NonNull
    public static FragmentDressSuitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDressSuitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflate: the parent is null and attach is false, so the caller must add
        // getRoot() to a container.
        return ViewDataBinding.<FragmentDressSuitBinding>inflateInternal(inflater, R.layout.fragment_dress_suit, null, false, component);
    }

    @NonNull
    public static FragmentDressSuitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDressSuitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<FragmentDressSuitBinding>inflateInternal(inflater, R.layout.fragment_dress_suit, root, attachToRoot, component);
    }

    public static FragmentDressSuitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDressSuitBinding bind(@NonNull View view, @Nullable Object
            component) {
        // view must be the root of a fragment_dress_suit inflation, because this layout id decides
        // which binding is built and cast.
        return (FragmentDressSuitBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dress_suit);
    }
}
