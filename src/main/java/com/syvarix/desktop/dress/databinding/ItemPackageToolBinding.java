/*
 * Declares the binding for the item_package_tool layout, which exposes no views of its own. It
 * binds three values: the Tool in mM plus the isSelect and isPremium flags. A subclass implements
 * the three setters; the getters return the stored values. The inflate overloads all end in the
 * four-argument form, using the default binding component and, without a parent, a null root that
 * is not attached. bind casts a bind of an existing view against item_package_tool.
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
import com.syvarix.desktop.dress.data.enums.Tool;

public abstract class ItemPackageToolBinding extends ViewDataBinding {
  /**
   * Both flags are boxed Booleans, so null is a possible state alongside true and false.
   */
  @Bindable
  protected Boolean mIsPremium;

  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected Tool mM;

  public ItemPackageToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable Tool tool);

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  public abstract void setIsPremium(@Nullable Boolean isPremium);

  @Nullable
  public Boolean getIsPremium() {
    return mIsPremium;
  }

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @Nullable
  public Tool getM() {
    return mM;
  }

  @NonNull
  public static ItemPackageToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPackageToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPackageToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type depends on the item_package_tool resource id passed here.
    return (ItemPackageToolBinding) inflateInternal(inflater, R.layout.item_package_tool, root, attachToRoot, component);
  }

  public static ItemPackageToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPackageToolBinding)bind(component, view, R.layout.item_package_tool);
  }
}
