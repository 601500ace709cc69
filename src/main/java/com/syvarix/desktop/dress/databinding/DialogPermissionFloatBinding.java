/*
 * Gives typed access to the dialog_permission_float layout: a ConstraintLayout info area, a close
 * image, and two nested bindings for the included layouts layout_permission_float_bottom and
 * layout_permission_float_bottom_have. It also carries a bindable Boolean flag and a
 * FloatPermissionDialog variable. The setters are abstract so the subclass controls rebinding,
 * while the getters return the stored fields. Every inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.dialog_permission_float, filling in the
 * default component where none is passed.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.main.permission.FloatPermissionDialog;

public abstract class DialogPermissionFloatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Each included layout is exposed as its own binding rather than as a view; its root view is
   * reached through getRoot().
   */
  @NonNull
  public final LayoutPermissionFloatBottomBinding includePermission;

  @NonNull
  public final LayoutPermissionFloatBottomHaveBinding includePermissionHave;

  @NonNull
  public final AppCompatImageView ivClose;

  @Bindable
  protected Boolean mIsHavePermission;

  @Bindable
  protected FloatPermissionDialog mV;

  /**
   * _localFieldCount counts the observed fields; DialogPermissionFloatBindingImpl passes 2, one
   * for each included binding.
   */
  public DialogPermissionFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, LayoutPermissionFloatBottomBinding includePermission,
      LayoutPermissionFloatBottomHaveBinding includePermissionHave, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.includePermission = includePermission;
    this.includePermissionHave = includePermissionHave;
    this.ivClose = ivClose;
  }

  /**
   * Abstract so the subclass can mark its flag dirty and schedule a rebind when the value changes.
   */
  public abstract void setIsHavePermission(@Nullable Boolean isHavePermission);

  @Nullable
  public Boolean getIsHavePermission() {
    return mIsHavePermission;
  }

  public abstract void setV(@Nullable FloatPermissionDialog v);

  @Nullable
  public FloatPermissionDialog getV() {
    return mV;
  }

  @NonNull
  public static DialogPermissionFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no container layout
    // params.
    return ViewDataBinding.<DialogPermissionFloatBinding>inflateInternal(inflater, R.layout.dialog_permission_float, null, false, component);
  }

  @NonNull
  public static DialogPermissionFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionFloatBinding>inflateInternal(inflater, R.layout.dialog_permission_float, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from dialog_permission_float; the cast in the overload below
   * assumes the returned binding is of this type.
   */
  public static DialogPermissionFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionFloatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionFloatBinding)bind(component, view, R.layout.dialog_permission_float);
  }
}
