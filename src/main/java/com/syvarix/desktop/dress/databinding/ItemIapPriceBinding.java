/*
 * Declares the binding for the item_iap_price layout. It exposes the clRoot container and the
 * tvStart text, and holds one bindable IapEntity in mM that a subclass writes through setM. Every
 * inflate overload ends in the four-argument form, supplying the default binding component;
 * without a parent it uses a null root that is not attached. Both bind overloads cast a bind of an
 * existing view against item_iap_price.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.entity.IapEntity;

public abstract class ItemIapPriceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvStart;

  /**
   * getM returns this reference as stored, null included.
   */
  @Bindable
  protected IapEntity mM;

  public ItemIapPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvStart = tvStart;
  }

  public abstract void setM(@Nullable IapEntity iapEntity);

  @Nullable
  public IapEntity getM() {
    return mM;
  }

  @NonNull
  public static ItemIapPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIapPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIapPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemIapPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the item_iap_price resource id here is what makes the cast to this type hold.
    return (ItemIapPriceBinding) inflateInternal(inflater, R.layout.item_iap_price, root, attachToRoot, component);
  }

  public static ItemIapPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIapPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIapPriceBinding)bind(component, view, R.layout.item_iap_price);
  }
}
