/*
 * Abstract binding for the item_color layout. It holds the selection flag and the color as
 * @Bindable fields and offers static inflate and bind entry points that resolve to
 * R.layout.item_color. The implementing class supplies the setters, which turn these values into
 * view updates.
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

public abstract class ItemColorBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected Integer mColor;

  public ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so every
    // path ends in inflateInternal or the three-argument bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated unattached, so no container layout params are applied
    // until it is added to one.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }

  @Nullable
  public Boolean getIsSelect() {
    // Returns the last value passed to setIsSelect, possibly null; reading it does not trigger
    // binding.
    return mIsSelect;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setColor(@Nullable Integer color);
}
