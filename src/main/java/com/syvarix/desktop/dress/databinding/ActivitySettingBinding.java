/*
 * Declares the binding for the activity_setting layout: a LayoutTitleBinding for the included
 * title bar, five text views (four AppCompatTextView and one plain TextView) and one bindable
 * variable V typed as BaseVmActivity. The static bind and inflate overloads resolve
 * R.layout.activity_setting and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given. They return the concrete subclass cast to this type. setV is abstract, so
 * storing V and rebinding are left to the subclass, while getV returns whatever mV holds.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.base.BaseVmActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final AppCompatTextView tvPp;
    @NonNull
    public final AppCompatTextView tvRate;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final AppCompatTextView tvShare;
    @NonNull
    public final AppCompatTextView tvTos;
    /**
     * Null until setV runs; getV only reflects what a subclass has stored here.
     */
    @Bindable
    protected BaseVmActivity mV;

    /**
     * Views arrive from the subclass in this parameter order and are stored as they are, so the
     * order must line up with the fields for each one to reference the right view.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitle,
            AppCompatTextView tvPp, AppCompatTextView tvRate, TextView tvRestore, AppCompatTextView tvShare,
            AppCompatTextView tvTos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.tvPp = tvPp;
        this.tvRate = tvRate;
        this.tvRestore = tvRestore;
        this.tvShare = tvShare;
        this.tvTos = tvTos;
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class build the binding class for activity_setting, which is
        // what makes this cast valid.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the returned root
        // itself.
        return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public abstract void setV(@Nullable BaseVmActivity v);

    @Nullable
    public BaseVmActivity getV() {
        return mV;
    }
}
