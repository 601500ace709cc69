/*
 * Binds the layout_revive layout to a MainViewModel and a MainActivity. It exposes the revive
 * button, tool container, switch image and tips text as fields. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with the layout_revive id, and the shorter
 * ones fill in DataBindingUtil's default component. setM and setV are abstract; the concrete
 * subclass stores each value and requests a rebind.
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
import com.syvarix.desktop.dress.view.main.MainActivity;
import com.syvarix.desktop.dress.viewmodel.MainViewModel;

public abstract class LayoutReviveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRevive;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvTips;

  /**
   * View model whose pet revive tool and pet status drive the layout in the concrete subclass.
   */
  @Bindable
  protected MainViewModel mM;

  /**
   * Activity that the concrete subclass installs as the revive button's click listener.
   */
  @Bindable
  protected MainActivity mV;

  /**
   * The four views arrive in constructor order, regardless of the index each held in the mapped
   * bindings array.
   */
  public LayoutReviveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRevive, ConstraintLayout clTool, ImageView ivSwitch, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRevive = btnRevive;
    this.clTool = clTool;
    this.ivSwitch = ivSwitch;
    this.tvTips = tvTips;
  }

  public abstract void setM(@Nullable MainViewModel m);

  @Nullable
  public MainViewModel getM() {
    return mM;
  }

  public abstract void setV(@Nullable MainActivity v);

  @Nullable
  public MainActivity getV() {
    return mV;
  }

  @NonNull
  public static LayoutReviveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReviveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReviveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root uses the root's layout params without adding the
    // view to it.
    return ViewDataBinding.<LayoutReviveBinding>inflateInternal(inflater, R.layout.layout_revive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutReviveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReviveBinding>inflateInternal(inflater, R.layout.layout_revive, null, false, component);
  }

  public static LayoutReviveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout_revive id selecting this binding type.
    return (LayoutReviveBinding)bind(component, view, R.layout.layout_revive);
  }
}
