/*
 * Declares the binding for the item_food_tool layout. It exposes the clItem container and holds
 * one bindable Tool in mM, whose setter a subclass implements. Every inflate overload funnels into
 * the four-argument one, which passes the default binding component when none is given. When no
 * parent is given, that call gets a null root with attachToRoot false. Both bind overloads
 * likewise cast the result of binding an existing view against the same layout.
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
import com.syvarix.desktop.dress.data.enums.Tool;

public abstract class ItemFoodToolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Assigned by the setM implementation, which also requests a rebind; getM returns this same
   * reference, null included.
   */
  @Bindable
  protected Tool mM;

  public ItemFoodToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
  }

  public abstract void setM(@Nullable Tool tool);

  @NonNull
  public static ItemFoodToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoodToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoodToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFoodToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given the item_food_tool resource id, so the
    // inflated binding is expected to be this type.
    return (ItemFoodToolBinding) inflateInternal(inflater, R.layout.item_food_tool, root, attachToRoot, component);
  }

  public static ItemFoodToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFoodToolBinding)bind(component, view, R.layout.item_food_tool);
  }

  @Nullable
  public Tool getM() {
    return mM;
  }
}
