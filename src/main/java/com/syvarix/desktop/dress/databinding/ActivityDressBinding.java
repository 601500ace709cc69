/*
 * Holds the data binding for the activity_dress layout. It exposes the layout's views as final
 * fields and keeps the DressViewModel and DressActivity bound as variables m and v. The setters
 * for m and v are left abstract for a concrete subclass that schedules rebinding. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_dress, and uses the default
 * binding component when none is passed.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.dress.DressActivity;
import com.syvarix.desktop.dress.viewmodel.DressViewModel;

public abstract class ActivityDressBinding extends ViewDataBinding {
  /**
   * The included title layout is held as its own binding object rather than as a plain view, so
   * its variables and rebinds are handled separately.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final FrameLayout flPet;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnApply;

  @Bindable
  protected DressViewModel mM;

  @Bindable
  protected DressActivity mV;

  protected ActivityDressBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitle, FrameLayout flPet, FrameLayout flContainer, TextView tvState, TextView btnChange, TextView btnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.flPet = flPet;
    this.flContainer = flContainer;
    this.tvState = tvState;
    this.btnChange = btnChange;
    this.btnApply = btnApply;
  }

  /**
   * Abstract so the subclass can mark its state dirty and request a rebind. getM only returns the
   * stored field.
   */
  public abstract void setM(@Nullable DressViewModel m);

  @Nullable
  public DressViewModel getM() {
    return mM;
  }

  public abstract void setV(@Nullable DressActivity v);

  @Nullable
  public DressActivity getV() {
    return mV;
  }

  @NonNull
  public static ActivityDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the component set through DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDressBinding>inflateInternal(inflater, R.layout.activity_dress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDressBinding>inflateInternal(inflater, R.layout.activity_dress, null, false, component);
  }

  public static ActivityDressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_dress instead of inflating a new one, and casts
    // the result to this type.
    return (ActivityDressBinding)bind(component, view, R.layout.activity_dress);
  }
}
