/*
 * Holds typed references to the views of the activity_main layout, plus two bindable variables, a
 * MainViewModel and a MainActivity, that the layout's expressions can read. The view references
 * are handed in once through the constructor and kept in final fields, so they never change for
 * the life of the binding. A concrete subclass supplies setM and setV. Callers get an instance
 * only through the static inflate and bind factories, which all end in ViewDataBinding's internal
 * helpers with R.layout.activity_main.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.main.MainActivity;
import com.syvarix.desktop.dress.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clDress;

    @NonNull
    public final ConstraintLayout clFood;

    @NonNull
    public final ConstraintLayout clIcon;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clPlay;

    @NonNull
    public final ConstraintLayout clWash;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final FrameLayout flGuideCover;

    @NonNull
    public final FrameLayout flPet;

    /**
     * This is a nested binding for an included layout, so the revive views are reached through it
     * rather than as fields of this class.
     */
    @NonNull
    public final LayoutReviveBinding includeLayoutRevive;

    @NonNull
    public final ImageView ivDirty;

    @NonNull
    public final ImageView ivHungry;

    @NonNull
    public final ImageView ivIap;

    @NonNull
    public final ImageView ivPermission;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final LottieAnimationView lav;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvPermission;

    @NonNull
    public final TextView tvRevive;

    @NonNull
    public final View viewGuide;

    @NonNull
    public final ViewPager2 vpBanner;

    @NonNull
    public final ViewPager2 vpTool;

    /**
     * Backs getM and is marked bindable so layout expressions can read it; it stays null until
     * setM is called.
     */
    @Bindable
    protected MainViewModel mM;

    /**
     * Backs getV; like mM it is null until setV assigns it, so layout expressions must tolerate a
     * missing activity.
     */
    @Bindable
    protected MainActivity mV;

    /**
     * Every view argument must already have been found inside _root; _localFieldCount is passed to
     * the superclass as the number of observable fields this binding tracks.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout clDress, ConstraintLayout clFood, ConstraintLayout clIcon,
                               ConstraintLayout clInfo, ConstraintLayout clPlay, ConstraintLayout clWash,
                               FrameLayout flBg, FrameLayout flGuideCover, FrameLayout flPet,
                               LayoutReviveBinding includeLayoutRevive,
                               ImageView ivDirty, ImageView ivHungry, ImageView ivIap, ImageView ivPermission,
                               ImageView ivPlay, ImageView ivSetting, ImageView ivStore, LottieAnimationView lav,
                               LinearProgressIndicator progress, TextView tvDay, TextView tvName,
                               AppCompatTextView tvPermission, TextView tvRevive, View viewGuide,
                               ViewPager2 vpBanner, ViewPager2 vpTool) {
        // Java requires the superclass call first, and it registers the root view with the binding
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDress = clDress;
        this.clFood = clFood;
        this.clIcon = clIcon;
        this.clInfo = clInfo;
        this.clPlay = clPlay;
        this.clWash = clWash;
        this.flBg = flBg;
        this.flGuideCover = flGuideCover;
        this.flPet = flPet;
        this.includeLayoutRevive = includeLayoutRevive;
        this.ivDirty = ivDirty;
        this.ivHungry = ivHungry;
        this.ivIap = ivIap;
        this.ivPermission = ivPermission;
        this.ivPlay = ivPlay;
        this.ivSetting = ivSetting;
        this.ivStore = ivStore;
        this.lav = lav;
        this.progress = progress;
        this.tvDay = tvDay;
        this.tvName = tvName;
        this.tvPermission = tvPermission;
        this.tvRevive = tvRevive;
        this.viewGuide = viewGuide;
        this.vpBanner = vpBanner;
        this.vpTool = vpTool;
    }

    /**
     * The concrete subclass decides how the value is stored and when the layout is re-evaluated;
     * getM simply returns whatever mM then holds.
     */
    public abstract void setM(@Nullable MainViewModel m);

    @Nullable
    public MainViewModel getM() {
        return mM;
    }

    public abstract void setV(@Nullable MainActivity v);

    @Nullable
    public MainActivity getV() {
        return mV;
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the two-argument overload, which inflates with no parent, so the returned root
     * is not attached anywhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of creating a new hierarchy, using the default
     * component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated hierarchy is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false leaves the new view detached, so the caller must add it,
        // for example through setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type for the layout id, and this cast
        // relies on the view having been inflated from activity_main.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
