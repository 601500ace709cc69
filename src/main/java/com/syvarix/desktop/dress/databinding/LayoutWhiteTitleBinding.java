/*
 * Binds the layout_white_title layout to a BaseVmActivity and exposes its title TextView. Each
 * inflate or bind overload reaches ViewDataBinding.inflateInternal or bind with the
 * layout_white_title id, and the short forms pass DataBindingUtil's default component. setV is
 * abstract, so the concrete subclass decides how the activity is stored and when the title is
 * rebound.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.base.BaseVmActivity;

public abstract class LayoutWhiteTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Activity bound as the v variable; read back through getV.
   */
  @Bindable
  protected BaseVmActivity mV;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  public LayoutWhiteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setV(@Nullable BaseVmActivity v);

  @Nullable
  public BaseVmActivity getV() {
    return mV;
  }

  @NonNull
  public static LayoutWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root applies the root's layout params without adding the
    // view to it.
    return ViewDataBinding.<LayoutWhiteTitleBinding>inflateInternal(inflater, R.layout.layout_white_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWhiteTitleBinding>inflateInternal(inflater, R.layout.layout_white_title, null, false, component);
  }

  public static LayoutWhiteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhiteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast relies on the
    // layout id matching this type.
    return (LayoutWhiteTitleBinding)bind(component, view, R.layout.layout_white_title);
  }
}
