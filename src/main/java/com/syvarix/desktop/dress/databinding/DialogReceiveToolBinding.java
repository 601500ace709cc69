/*
 * Binds the dialog_receive_tool layout. It holds the four views that layout names by id and three
 * bindable values: a Boolean, a Tool and a ReceiveToolDialog. It also offers static factories that
 * inflate or wrap the layout. A subclass must implement the three abstract setters, and each
 * getter only returns what its setter stored. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_receive_tool.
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
import com.syvarix.desktop.dress.data.enums.Tool;
import com.syvarix.desktop.dress.view.main.receive.ReceiveToolDialog;

public abstract class DialogReceiveToolBinding extends ViewDataBinding {
  /**
   * The constructor fills these view fields once from the views the subclass passes in, and they
   * never change afterwards.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnAd;

  @NonNull
  public final TextView btnIap;

  /**
   * This is a Boolean object, so it stays null until setIsStore runs; readers of getIsStore must
   * handle null and not assume false.
   */
  @Bindable
  protected Boolean mIsStore;

  @Bindable
  protected Tool mM;

  @Bindable
  protected ReceiveToolDialog mV;

  protected DialogReceiveToolBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivClose, TextView btnAd, TextView btnIap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.btnAd = btnAd;
    this.btnIap = btnIap;
  }

  /**
   * The subclass implements this setter to store the value and schedule a rebind. The getter below
   * only returns what that setter stored.
   */
  public abstract void setIsStore(@Nullable Boolean isStore);

  @Nullable
  public Boolean getIsStore() {
    return mIsStore;
  }

  public abstract void setM(@Nullable Tool m);

  @Nullable
  public Tool getM() {
    return mM;
  }

  public abstract void setV(@Nullable ReceiveToolDialog v);

  @Nullable
  public ReceiveToolDialog getV() {
    return mV;
  }

  /**
   * This overload supplies DataBindingUtil's default component and is not marked deprecated,
   * unlike the overload that takes a component.
   */
  @NonNull
  public static DialogReceiveToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveToolBinding>inflateInternal(inflater, R.layout.dialog_receive_tool, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with a null parent and attachToRoot false, so the caller must place the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogReceiveToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveToolBinding>inflateInternal(inflater, R.layout.dialog_receive_tool, null, false, component);
  }

  /**
   * This wraps an already inflated view instead of inflating a new one. The layout id passed below
   * selects which binding is built, so the view should be a dialog_receive_tool root.
   */
  public static DialogReceiveToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReceiveToolBinding)bind(component, view, R.layout.dialog_receive_tool);
  }
}
