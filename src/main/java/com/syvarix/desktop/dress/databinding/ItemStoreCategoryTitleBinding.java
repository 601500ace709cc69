/*
 * Declares the binding for the store category title row, whose only bindable value is the title
 * String in mM. The static inflate and bind methods tie it to the item_store_category_title
 * layout. The overloads without a component use DataBindingUtil's default component.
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

public abstract class ItemStoreCategoryTitleBinding extends ViewDataBinding {

  /**
   * Written by setM in the subclass and read by getM; no view field is exposed here.
   */
  @Bindable
  protected String mM;

  public ItemStoreCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass sets the value and schedules a rebind.
   */
  public abstract void setM(@Nullable String model);

  @Nullable
  public String getM() {
    return mM;
  }

  @NonNull
  public static ItemStoreCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view detached.
    return ViewDataBinding.<ItemStoreCategoryTitleBinding>inflateInternal(inflater, R.layout.item_store_category_title, null, false, component);
  }

  @NonNull
  public static ItemStoreCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreCategoryTitleBinding>inflateInternal(inflater, R.layout.item_store_category_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreCategoryTitleBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreCategoryTitleBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root came from item_store_category_title.
    return (ItemStoreCategoryTitleBinding)bind(component, root, R.layout.item_store_category_title);
  }
}
