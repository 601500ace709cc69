/*
 * Holds the data binding for activity_iap. It exposes ivClose, the ViewPager2, the RecyclerView
 * and btnBuy as final fields. The IapViewModel and IapActivity bound as variables m and v sit in
 * protected fields that only a concrete subclass's setters write. All static inflate and bind
 * overloads target R.layout.activity_iap and substitute the default binding component when none is
 * passed.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.iap.IapActivity;
import com.syvarix.desktop.dress.viewmodel.IapViewModel;

public abstract class ActivityIapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView btnBuy;

  @Bindable
  protected IapViewModel mM;

  @Bindable
  protected IapActivity mV;

  /**
   * Only stores view references that the subclass has already resolved. The local field count is
   * passed up for the observable slots the subclass registers.
   */
  protected ActivityIapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ViewPager2 vp, RecyclerView rv, TextView btnBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.vp = vp;
    this.rv = rv;
    this.btnBuy = btnBuy;
  }

  /**
   * Abstract so the implementing subclass can mark m dirty and request a rebind. getM just returns
   * the stored field.
   */
  public abstract void setM(@Nullable IapViewModel m);

  @Nullable
  public IapViewModel getM() {
    return mM;
  }

  public abstract void setV(@Nullable IapActivity v);

  @Nullable
  public IapActivity getV() {
    return mV;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here with either the caller's parent or none.
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, null, false, component);
  }

  public static ActivityIapBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_iap rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIapBinding)bind(component, view, R.layout.activity_iap);
  }
}
