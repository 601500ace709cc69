/*
 * Binds layout_permission_float_bottom_have, exposing the switchShow switch and the content and
 * title texts as final fields. It carries two bindable variables: a FloatPermissionDialog and a
 * nullable Boolean isShow. Both setters are abstract, so the implementation subclass stores each
 * value and decides whether a rebind is scheduled; the getters here just return the stored field.
 * The inflate overloads end in inflateInternal with this layout id, and bind wraps a view already
 * inflated from it, so a caller creates the binding first and then sets the variables.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.main.permission.FloatPermissionDialog;

public abstract class LayoutPermissionFloatBottomHaveBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchShow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FloatPermissionDialog mV;

  /**
   * Kept boxed, so getIsShow can return null; when the bindings run, null counts as false.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * Receives the views ready-made; _localFieldCount goes to ViewDataBinding to size its tracking
   * of observed fields.
   */
  public LayoutPermissionFloatBottomHaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchShow, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchShow = switchShow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setV(@Nullable FloatPermissionDialog v);

  @Nullable
  public FloatPermissionDialog getV() {
    return mV;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static LayoutPermissionFloatBottomHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPermissionFloatBottomHaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionFloatBottomHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutPermissionFloatBottomHaveBinding>inflateInternal(inflater, R.layout.layout_permission_float_bottom_have, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionFloatBottomHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutPermissionFloatBottomHaveBinding>inflateInternal(inflater, R.layout.layout_permission_float_bottom_have, root, attachToRoot, _bindingComponent);
  }

  public static LayoutPermissionFloatBottomHaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissionFloatBottomHaveBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutPermissionFloatBottomHaveBinding)bind(_bindingComponent, view, R.layout.layout_permission_float_bottom_have);
  }
}
