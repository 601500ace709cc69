/*
 * Binds the dialog_revive layout to a single bindable ReviveModel and declares no view fields. A
 * subclass implements setM, and the static inflate and bind methods build the binding from
 * R.layout.dialog_revive through ViewDataBinding.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.main.revive.ReviveModel;

public abstract class DialogReviveBinding extends ViewDataBinding {
  @Bindable
  protected ReviveModel mM;

  /**
   * The constructor only forwards to ViewDataBinding. The _localFieldCount the subclass passes
   * sets how many observable fields it can watch.
   */
  protected DialogReviveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is abstract so the subclass can mark its state dirty and request a rebind when the model
   * changes. getM returns the last value stored in mM.
   */
  public abstract void setM(@Nullable ReviveModel m);

  @Nullable
  public ReviveModel getM() {
    return mM;
  }

  @NonNull
  public static DialogReviveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReviveBinding>inflateInternal(inflater, R.layout.dialog_revive, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReviveBinding>inflateInternal(inflater, R.layout.dialog_revive, null, false, component);
  }

  /**
   * This overload supplies the default component. The view passed in should be a dialog_revive
   * root.
   */
  public static DialogReviveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReviveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReviveBinding)bind(component, view, R.layout.dialog_revive);
  }
}
