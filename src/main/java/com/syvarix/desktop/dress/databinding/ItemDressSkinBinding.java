/*
 * Abstract data binding for the item_dress_skin layout. It holds a Skin and a selection flag as
 * bindable inputs, and an implementation supplies the setters. It exposes no view fields, so
 * callers reach views only through the root. The static inflate and bind factories work as in the
 * other item bindings: overloads without a component use DataBindingUtil's default, and every path
 * ends in inflateInternal or the base bind with R.layout.item_dress_skin.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.entity.Skin;

public abstract class ItemDressSkinBinding extends ViewDataBinding {
  @Bindable
  protected Skin mM;

  @Bindable
  protected Boolean mIsSelect;

  /**
   * Takes no view arguments, because no view in this layout is published as a field.
   */
  public ItemDressSkinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the Skin dirty and request a rebind; the getter only returns the last
   * value set, which may be null.
   */
  public abstract void setM(@Nullable Skin m);

  @Nullable
  public Skin getM() {
    return mM;
  }

  /**
   * A null flag is allowed; the implementation unboxes it to false when binding.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemDressSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDressSkinBinding>inflateInternal(inflater, R.layout.item_dress_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDressSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent; the caller is responsible for adding the root to a
    // container.
    return ViewDataBinding.<ItemDressSkinBinding>inflateInternal(inflater, R.layout.item_dress_skin, null, false, component);
  }

  public static ItemDressSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for this layout id on an already inflated view.
    return (ItemDressSkinBinding)bind(component, view, R.layout.item_dress_skin);
  }
}
