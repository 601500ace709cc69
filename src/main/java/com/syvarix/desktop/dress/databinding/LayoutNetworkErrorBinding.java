/*
 * Wraps layout_network_error for data binding, with final fields for the reconnect button, the
 * error image and the error text, and one bindable variable that holds a BaseFragment. Every
 * static inflate overload ends in inflateInternal with R.layout.layout_network_error. Both bind
 * overloads attach to a view already inflated from that layout. The concrete subclass for the
 * layout implements setV, so a caller creates the binding first and then calls setV.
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
import com.syvarix.desktop.dress.base.BaseFragment;

public abstract class LayoutNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReconnect;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected BaseFragment mV;

  public LayoutNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReconnect, ImageView ivError, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReconnect = btnReconnect;
    this.ivError = ivError;
    this.tvError = tvError;
  }

  public abstract void setV(@Nullable BaseFragment v);

  @Nullable
  public BaseFragment getV() {
    return mV;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_network_error, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_network_error, root, attachToRoot, _bindingComponent);
  }

  public static LayoutNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkErrorBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (LayoutNetworkErrorBinding)bind(_bindingComponent, view, R.layout.layout_network_error);
  }
}
