/*
 * Binds the layout_permission_float_bottom layout, with final fields for the btnActive button and
 * the content and title texts, and one bindable variable that holds a FloatPermissionDialog.
 * Creation goes through the inflate overloads, which all end in inflateInternal with
 * R.layout.layout_permission_float_bottom, or through bind on a view that is already inflated.
 * After that, the dialog is handed in with setV, whose body lives in the concrete subclass.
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

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.main.permission.FloatPermissionDialog;

public abstract class LayoutPermissionFloatBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setV sets this field and getV returns it as is; it stays null until setV is
   * called.
   */
  @Bindable
  protected FloatPermissionDialog mV;

  public LayoutPermissionFloatBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnActive, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setV(@Nullable FloatPermissionDialog v);

  @Nullable
  public FloatPermissionDialog getV() {
    return mV;
  }

  @NonNull
  public static LayoutPermissionFloatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPermissionFloatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionFloatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent given, the inflated root is left detached and its layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<LayoutPermissionFloatBottomBinding>inflateInternal(inflater, R.layout.layout_permission_float_bottom, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionFloatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutPermissionFloatBottomBinding>inflateInternal(inflater, R.layout.layout_permission_float_bottom, root, attachToRoot, _bindingComponent);
  }

  public static LayoutPermissionFloatBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissionFloatBottomBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // bind looks up the implementation by layout id; the cast relies on that lookup returning this
    // layout's binding class.
    return (LayoutPermissionFloatBottomBinding)bind(_bindingComponent, view, R.layout.layout_permission_float_bottom);
  }
}
