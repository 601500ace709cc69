/*
 * Declares the binding for the item_iap layout. It exposes the image view ivPic and the two text
 * views tvContent and tvTitle, plus one bindable IapContent in mM that a subclass sets through
 * setM. All inflate overloads reach the four-argument version, filling in the default binding
 * component; without a parent they use a null root and do not attach. The bind overloads cast a
 * bind of an existing view against item_iap.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.entity.IapContent;

public abstract class ItemIapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the content last passed to setM; getM hands back this same reference, null included.
   */
  @Bindable
  protected IapContent mM;

  public ItemIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable IapContent iapContent);

  @Nullable
  public IapContent getM() {
    return mM;
  }

  @NonNull
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given the item_iap resource id, so the result is expected to be this
    // binding type for the cast to hold.
    return (ItemIapBinding) inflateInternal(inflater, R.layout.item_iap, root, attachToRoot, component);
  }

  public static ItemIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIapBinding)bind(component, view, R.layout.item_iap);
  }
}
