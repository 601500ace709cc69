/*
 * Holds the data binding for the activity_float_permission layout. It exposes the root
 * ConstraintLayout and the FloatPermissionActivity bound as variable v. All inflate and bind
 * overloads resolve to the same layout id, and the shorter ones fill in the default binding
 * component. The setter for v is abstract and left to a concrete subclass.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.permission.FloatPermissionActivity;

public abstract class ActivityFloatPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Read by getV and written only through the subclass's setV.
   */
  @Bindable
  protected FloatPermissionActivity mV;

  protected ActivityFloatPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  public abstract void setV(@Nullable FloatPermissionActivity v);

  @Nullable
  public FloatPermissionActivity getV() {
    return mV;
  }

  @NonNull
  public static ActivityFloatPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ActivityFloatPermissionBinding>inflateInternal(inflater, R.layout.activity_float_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFloatPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the layout's root element are not
    // applied.
    return ViewDataBinding.<ActivityFloatPermissionBinding>inflateInternal(inflater, R.layout.activity_float_permission, null, false, component);
  }

  public static ActivityFloatPermissionBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloatPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFloatPermissionBinding)bind(component, view, R.layout.activity_float_permission);
  }
}
