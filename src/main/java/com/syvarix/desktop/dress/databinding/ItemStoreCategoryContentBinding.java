/*
 * Declares the binding for the store category content row: it exposes the clTop layout and holds
 * the bindable StoreVO in mM. Its static methods inflate or bind the item_store_category_content
 * layout and return the binding for it. The overloads without a component use DataBindingUtil's
 * default component.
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
import com.syvarix.desktop.dress.data.vo.StoreVO;

public abstract class ItemStoreCategoryContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @Bindable
  protected StoreVO mM;

  public ItemStoreCategoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
  }

  public abstract void setM(@Nullable StoreVO model);

  @Nullable
  public StoreVO getM() {
    return mM;
  }

  @NonNull
  public static ItemStoreCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCategoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ItemStoreCategoryContentBinding>inflateInternal(inflater, R.layout.item_store_category_content, null, false, component);
  }

  @NonNull
  public static ItemStoreCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCategoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreCategoryContentBinding>inflateInternal(inflater, R.layout.item_store_category_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreCategoryContentBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreCategoryContentBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from item_store_category_content.
    return (ItemStoreCategoryContentBinding)bind(component, root, R.layout.item_store_category_content);
  }
}
