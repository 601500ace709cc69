/*
 * Abstract data binding for the item_dress_outfit layout. It exposes the delete icon and holds
 * three bindable inputs: an active flag, an Outfit and an edit flag. A concrete subclass
 * implements the setters and decides how the inputs reach the views. The static factories either
 * inflate the layout or attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component, so in the end every path goes through
 * inflateInternal or the base bind with R.layout.item_dress_outfit. The getters return the stored
 * fields, so each returns null until its setter has run.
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
import com.syvarix.desktop.dress.data.entity.Outfit;

public abstract class ItemDressOutfitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected Boolean mIsAct;

  @Bindable
  protected Outfit mM;

  @Bindable
  protected Boolean mIsEdit;

  public ItemDressOutfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; assigning the field
   * directly would not update the views.
   */
  public abstract void setIsAct(@Nullable Boolean isAct);

  @Nullable
  public Boolean getIsAct() {
    return mIsAct;
  }

  public abstract void setM(@Nullable Outfit m);

  @Nullable
  public Outfit getM() {
    return mM;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static ItemDressOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding class through the given component and layout id, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemDressOutfitBinding>inflateInternal(inflater, R.layout.item_dress_outfit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDressOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemDressOutfitBinding>inflateInternal(inflater, R.layout.item_dress_outfit, null, false, component);
  }

  public static ItemDressOutfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressOutfitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy that was inflated from item_dress_outfit and casts the base
    // result to this type.
    return (ItemDressOutfitBinding)bind(component, view, R.layout.item_dress_outfit);
  }
}
