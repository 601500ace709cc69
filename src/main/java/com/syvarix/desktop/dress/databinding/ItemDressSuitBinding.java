/*
 * Abstract data binding for the item_dress_suit layout. It exposes the inner ConstraintLayout
 * clRoot and holds a Suit and a selection flag as bindable inputs. The subclass implements the
 * setters. The static inflate and bind overloads without a component use DataBindingUtil's default
 * component. Every overload finally calls inflateInternal or the base bind with
 * R.layout.item_dress_suit, so a view passed to bind must have come from that layout.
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
import com.syvarix.desktop.dress.data.entity.Suit;

public abstract class ItemDressSuitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @Bindable
  protected Suit mM;

  @Bindable
  protected Boolean mIsSelect;

  public ItemDressSuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  /**
   * Implementations record the change and schedule a rebind; until then, getM returns the new
   * value but the views still show the old one.
   */
  public abstract void setM(@Nullable Suit m);

  @Nullable
  public Suit getM() {
    return mM;
  }

  /**
   * Null is accepted and binds as not selected.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemDressSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<ItemDressSuitBinding>inflateInternal(inflater, R.layout.item_dress_suit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDressSuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from a container are not applied.
    return ViewDataBinding.<ItemDressSuitBinding>inflateInternal(inflater, R.layout.item_dress_suit, null, false, component);
  }

  public static ItemDressSuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressSuitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDressSuitBinding)bind(component, view, R.layout.item_dress_suit);
  }
}
