/*
 * Binds the item_act layout, exposing its ImageView as ivSuit and two bindable values: the String
 * mBtnBg and the Suit mM. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_act, and bind casts the result of ViewDataBinding.bind for that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.syvarix.desktop.dress.data.entity.Suit;

public abstract class ItemActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSuit;

  /**
   * Both bindable fields stay null until their setters run, and the getters return them with no
   * default.
   */
  @Bindable
  protected String mBtnBg;

  @Bindable
  protected Suit mM;

  protected ItemActBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuit = ivSuit;
  }

  /**
   * This setter and setM are abstract, so each instance that inflate or bind returns is a subclass
   * that implements them.
   */
  public abstract void setBtnBg(@Nullable String btnBg);

  @Nullable
  public String getBtnBg() {
    return mBtnBg;
  }

  public abstract void setM(@Nullable Suit m);

  @Nullable
  public Suit getM() {
    return mM;
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the row view is added
    // to root at once.
    return ViewDataBinding.<ItemActBinding>inflateInternal(inflater, R.layout.item_act, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and has no parent layout params.
    return ViewDataBinding.<ItemActBinding>inflateInternal(inflater, R.layout.item_act, null, false, component);
  }

  public static ItemActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActBinding)bind(component, view, R.layout.item_act);
  }
}
