/*
 * Declares the abstract binding for the item_wash_tool layout. It exposes the clItem container and
 * holds a bindable Tool model, which the implementation pushes into the views. The static inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * component-taking overloads. Those overloads then inflate or bind against
 * R.layout.item_wash_tool.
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

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.enums.Tool;

public abstract class ItemWashToolBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;

    @Bindable
    protected Tool mM;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks.
     */
    public ItemWashToolBinding(Object _bindingComponent, View _root, int _localFieldCount,androidx.constraintlayout.widget.ConstraintLayout clItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
    }
    public abstract void setM(@Nullable Tool M);
    @Nullable
    public Tool getM() {
        return mM;
    }
    @NonNull
    public static ItemWashToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWashToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWashToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWashToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters, and the inflated view
        // is not added to it.
        return ViewDataBinding.<ItemWashToolBinding>inflateInternal(inflater, R.layout.item_wash_tool, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemWashToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ItemWashToolBinding>inflateInternal(inflater, R.layout.item_wash_tool, null, false, component);
    }
    @Deprecated
    public static ItemWashToolBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from item_wash_tool; the result is cast to this
        // type.
        return (ItemWashToolBinding)bind(component, view, R.layout.item_wash_tool);
    }
}
