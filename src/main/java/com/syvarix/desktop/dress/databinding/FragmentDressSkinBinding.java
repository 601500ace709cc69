/*
 * Holds typed references for fragment_dress_skin: a CircularProgressIndicator, a RecyclerView, and
 * two bindable variables, an isLoading Boolean and a DressSkinFragment stored in mV. The getters
 * return the protected fields directly. The setters are abstract, so the subclass decides whether
 * a change marks the binding dirty and requests a rebind. Every inflate and bind overload ends in
 * ViewDataBinding with the fragment_dress_skin layout id, and takes DataBindingUtil's default
 * component when none is given.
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
import com.syvarix.desktop.dress.view.dress.skin.DressSkinFragment;

@SuppressWarnings("unused")
public abstract class FragmentDressSkinBinding extends ViewDataBinding {

    /**
     * FragmentDressSkinBindingImpl passes this view to setShow with the unboxed isLoading value.
     */
    @NonNull
    public final CircularProgressIndicator pgLoad;

    @NonNull
    public final RecyclerView rv;

    /**
     * Returns null until setIsLoading is first called.
     */
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    /**
     * Assign through setIsLoading rather than directly, or pgLoad keeps its old state, because no
     * dirty bit is set.
     */
    @Bindable
    protected Boolean mIsLoading;

    /**
     * Returns whatever setV last stored, and null before that.
     */
    @Nullable
    public DressSkinFragment getV() {
        return mV;
    }

    public abstract void setV(@Nullable DressSkinFragment v);

    @Bindable
    protected DressSkinFragment mV;

    /**
     * Argument order follows the subclass casts: slot 1 becomes pgLoad and slot 2 becomes rv.
     */
    public FragmentDressSkinBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CircularProgressIndicator pgLoad,
        RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pgLoad = pgLoad;
        this.rv = rv;
    }

    @NonNull
    public static FragmentDressSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDressSkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflate: the parent is null and attach is false, so the caller adds getRoot()
        // to a container.
        return ViewDataBinding.<FragmentDressSkinBinding>inflateInternal(inflater, R.layout.fragment_dress_skin, null, false, component);
    }

    @NonNull
    public static FragmentDressSkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDressSkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<FragmentDressSkinBinding>inflateInternal(inflater, R.layout.fragment_dress_skin, root, attachToRoot, component);
    }

    public static FragmentDressSkinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDressSkinBinding bind(@NonNull View view, @Nullable Object
            component) {
        // view must be the root of a fragment_dress_skin inflation, because this layout id picks
        // the binding that is built and cast.
        return (FragmentDressSkinBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dress_skin);
    }
}
