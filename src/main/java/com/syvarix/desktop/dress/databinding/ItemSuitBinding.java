/*
 * Declares the binding for the suit item row. It exposes the clTop, ivThumb and tvPrice views and
 * holds four bindable values: a selection flag, a Suit, a skin id and a suit id. The static
 * methods inflate or bind the item_suit layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.entity.Suit;

public abstract class ItemSuitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvPrice;

  /**
   * Each of these four fields is written only by its abstract setter and returned by the matching
   * getter.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected Suit mM;

  /**
   * The ids are boxed Integers, so they may be null until set.
   */
  @Bindable
  protected Integer mSkinId;

  @Bindable
  protected Integer mSuitId;

  /**
   * The three views are stored once and never reassigned.
   */
  public ItemSuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivThumb, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivThumb = ivThumb;
    this.tvPrice = tvPrice;
  }

  /**
   * All four setters are abstract, so how a change reaches the views is decided by a subclass.
   */
  public abstract void setIsSelect(@Nullable Boolean IsSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setM(@Nullable Suit m);

  @Nullable
  public Suit getM() {
    return mM;
  }

  public abstract void setSkinId(@Nullable Integer SkinId);

  @Nullable
  public Integer getSkinId() {
    return mSkinId;
  }

  public abstract void setSuitId(@Nullable Integer SuitId);

  @Nullable
  public Integer getSuitId() {
    return mSuitId;
  }

  @NonNull
  public static ItemSuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row is returned detached.
    return ViewDataBinding.<ItemSuitBinding>inflateInternal(inflater, R.layout.item_suit, null, false, component);
  }

  @NonNull
  public static ItemSuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuitBinding>inflateInternal(inflater, R.layout.item_suit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuitBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuitBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from item_suit.
    return (ItemSuitBinding)bind(component, root, R.layout.item_suit);
  }
}
