/*
 * Binds the activity_mid_log layout to an object that exposes no child views and no variables, so
 * it only wraps the root view. Every entry point ends in ViewDataBinding's bind or inflateInternal
 * with R.layout.activity_mid_log. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;

public abstract class ActivityMidLogBinding extends ViewDataBinding {
    /**
     * Passes the binding component, the root view and the count of observed local fields straight
     * to ViewDataBinding; this type keeps no state of its own.
     */
    public ActivityMidLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMidLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMidLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMidLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMidLogBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view, so this cast
        // relies on the view having come from activity_mid_log.
        return (ActivityMidLogBinding)bind(component, view, R.layout.activity_mid_log);
    }

    @Deprecated
    @NonNull
    public static ActivityMidLogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        return (ActivityMidLogBinding)inflateInternal(inflater, R.layout.activity_mid_log, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMidLogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return (ActivityMidLogBinding)inflateInternal(inflater, R.layout.activity_mid_log, null, false, component);
    }
}
