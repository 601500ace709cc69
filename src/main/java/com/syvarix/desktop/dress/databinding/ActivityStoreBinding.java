/*
 * Binds the activity_store layout to a StoreViewModel and a StoreActivity. The layout's included
 * title section is exposed as its own LayoutTitleBinding, beside two text views and a ViewPager2.
 * The m and v variables are set through abstract setters that ActivityStoreBindingImpl implements;
 * it marks each one dirty and later attaches click listeners from the activity to the two text
 * views. The inflate and bind overloads all resolve to activity_store and fill in the default
 * binding component when none is supplied.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.store.StoreActivity;
import com.syvarix.desktop.dress.viewmodel.StoreViewModel;

public abstract class ActivityStoreBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a plain view, so its invalidation, pending state and
   * lifecycle owner follow this binding's.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvCloth;

  @NonNull
  public final ViewPager2 vpTool;

  @Bindable
  protected StoreViewModel mM;

  /**
   * Holding the activity as a variable lets layout expressions pass it to click adapters, and the
   * binding keeps that reference for as long as it lives.
   */
  @Bindable
  protected StoreActivity mV;

  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitle, TextView tvItems, TextView tvCloth, ViewPager2 vpTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvItems = tvItems;
    this.tvCloth = tvCloth;
    this.vpTool = vpTool;
  }

  public abstract void setM(@Nullable StoreViewModel m);

  @Nullable
  public StoreViewModel getM() {
    return mM;
  }

  public abstract void setV(@Nullable StoreActivity v);

  @Nullable
  public StoreActivity getV() {
    return mV;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with a null parent, so the returned root is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }

  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
