/*
 * Gives the layout_outfit_empty layout a binding with final references to its image and text views
 * and no bindable variables, so there is no setter to call after creation. The inflate overloads
 * all reach inflateInternal with R.layout.layout_outfit_empty, passing a null parent and false for
 * attachment when none is given. The bind overloads wrap a view that was inflated from the same
 * layout elsewhere. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;

public abstract class LayoutOutfitEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its table of observed
   * fields; the views arrive already looked up.
   */
  public LayoutOutfitEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivError, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.tvError = tvError;
  }

  @NonNull
  public static LayoutOutfitEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOutfitEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOutfitEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutOutfitEmptyBinding>inflateInternal(inflater, R.layout.layout_outfit_empty, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutOutfitEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutOutfitEmptyBinding>inflateInternal(inflater, R.layout.layout_outfit_empty, root, attachToRoot, _bindingComponent);
  }

  public static LayoutOutfitEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOutfitEmptyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the lookup by layout id returning this layout's implementation class.
    return (LayoutOutfitEmptyBinding)bind(_bindingComponent, view, R.layout.layout_outfit_empty);
  }
}
