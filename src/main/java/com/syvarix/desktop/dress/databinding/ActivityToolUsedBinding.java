/*
 * Binds the activity_tool_used layout, exposing its one view with an id as flPet and holding a
 * ToolUsedViewModel as the m variable. The static inflate and bind methods all end on
 * activity_tool_used and fill in the default binding component when none is passed.
 * ActivityToolUsedBindingImpl supplies setM.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.viewmodel.ToolUsedViewModel;

public abstract class ActivityToolUsedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPet;

  /**
   * Null until setM is called; getM simply returns it.
   */
  @Bindable
  protected ToolUsedViewModel mM;

  protected ActivityToolUsedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPet = flPet;
  }

  public abstract void setM(@Nullable ToolUsedViewModel m);

  @Nullable
  public ToolUsedViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityToolUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root is attached only when attachToRoot is true. Otherwise it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolUsedBinding>inflateInternal(inflater, R.layout.activity_tool_used, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attachment, the returned root gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityToolUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolUsedBinding>inflateInternal(inflater, R.layout.activity_tool_used, null, false, component);
  }

  public static ActivityToolUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_tool_used.
    return (ActivityToolUsedBinding)bind(component, view, R.layout.activity_tool_used);
  }
}
