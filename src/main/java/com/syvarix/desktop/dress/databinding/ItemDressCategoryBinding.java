/*
 * Abstract binding for the item_dress_category layout. It exposes the category ImageView as
 * tvCategory and holds three @Bindable inputs: a selection flag, a show-text flag and a Component.
 * It provides static inflate and bind entry points that resolve to R.layout.item_dress_category.
 * The implementing class supplies the setters that turn these inputs into view updates.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.entity.Component;

public abstract class ItemDressCategoryBinding extends ViewDataBinding {
  /**
   * This is an ImageView; the implementing class assigns it from mapped slot 1 and sets its
   * thumbnail and background.
   */
  @NonNull
  public final ImageView tvCategory;

  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected Boolean mIsShowText;

  @Bindable
  protected Component mM;

  public ItemDressCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final afterwards; the subclass passes in the view it found in its
    // binding array.
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemDressCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant below, and both pass
    // R.layout.item_dress_category to inflateInternal.
    return ViewDataBinding.<ItemDressCategoryBinding>inflateInternal(inflater, R.layout.item_dress_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDressCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDressCategoryBinding>inflateInternal(inflater, R.layout.item_dress_category, null, false, component);
  }

  public static ItemDressCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDressCategoryBinding)bind(component, view, R.layout.item_dress_category);
  }

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsShowText() {
    return mIsShowText;
  }

  public abstract void setIsShowText(@Nullable Boolean isShowText);

  @Nullable
  public Component getM() {
    return mM;
  }

  public abstract void setM(@Nullable Component m);
}
