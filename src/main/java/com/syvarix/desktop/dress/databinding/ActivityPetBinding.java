/*
 * Declares the binding for the activity_pet layout: typed references to its time and tips panels,
 * the included white title bar, three images, five text views and a ViewPager2. It also holds two
 * bindable variables, a PetActViewModel M and a PetActActivity V. Callers get an instance through
 * bind or inflate, which resolve the layout id and return the concrete subclass cast to this type.
 * setM and setV are abstract so the subclass can store the value and schedule a rebind, while the
 * getters only return what was last stored.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.petact.PetActActivity;
import com.syvarix.desktop.dress.viewmodel.PetActViewModel;

public abstract class ActivityPetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTime;
    @NonNull
    public final ConstraintLayout clTips;
    @NonNull
    public final LayoutWhiteTitleBinding includeTitle;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final TextView tvCheckMore;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTitleTime;
    @NonNull
    public final TextView tvTitleTips;
    @NonNull
    public final ViewPager2 vp;
    /**
     * Held for the subclass, which reads it during executeBindings; it stays null until setM is
     * called, because the constructor never sets it.
     */
    @Bindable
    protected PetActViewModel mM;
    @Bindable
    protected PetActActivity mV;

    /**
     * The view arguments arrive from the subclass in this fixed order and are stored unchanged;
     * _localFieldCount is the number of observable fields the base class tracks for this layout.
     */
    public ActivityPetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTime,
            ConstraintLayout clTips, LayoutWhiteTitleBinding includeTitle, ImageView ivPrice, ImageView ivTitle,
            ImageView ivTopBg, TextView tvCheckMore, TextView tvEnd, TextView tvStart,
            TextView tvTitleTime, TextView tvTitleTips, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTime = clTime;
        this.clTips = clTips;
        this.includeTitle = includeTitle;
        this.ivPrice = ivPrice;
        this.ivTitle = ivTitle;
        this.ivTopBg = ivTopBg;
        this.tvCheckMore = tvCheckMore;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
        this.tvTitleTime = tvTitleTime;
        this.tvTitleTips = tvTitleTips;
        this.vp = vp;
    }

    public static ActivityPetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPetBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.activity_pet lets the base class pick the binding class for this
        // layout, which is what makes the cast to ActivityPetBinding hold.
        return (ActivityPetBinding)bind(component, view, R.layout.activity_pet);
    }

    @Deprecated
    @NonNull
    public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPetBinding)inflateInternal(inflater, R.layout.activity_pet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the returned root view itself.
        return (ActivityPetBinding)inflateInternal(inflater, R.layout.activity_pet, null, false, component);
    }

    /**
     * Implementations store m in mM and mark the bindings dirty; ActivityPetBindingImpl also
     * notifies property id 16 and requests a rebind.
     */
    public abstract void setM(@Nullable PetActViewModel m);

    @Nullable
    public PetActViewModel getM() {
        return mM;
    }

    public abstract void setV(@Nullable PetActActivity v);

    @Nullable
    public PetActActivity getV() {
        return mV;
    }
}
