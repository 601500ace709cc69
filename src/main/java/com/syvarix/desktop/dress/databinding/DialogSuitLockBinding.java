/*
 * Binds the dialog_suit_lock layout to a Suit and a DressUnlockDialog. It exposes the root
 * ConstraintLayout, the close icon and the two TextViews btnAd and btnIap. A subclass implements
 * setM and setV, and the getters return their stored values, which are null before the first call.
 * Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_suit_lock and adds the default component when none is passed.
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
import com.syvarix.desktop.dress.view.dress.suit.DressUnlockDialog;

public abstract class DialogSuitLockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnAd;

  @NonNull
  public final TextView btnIap;

  @Bindable
  protected Suit mM;

  @Bindable
  protected DressUnlockDialog mV;

  /**
   * The constructor stores the four views as passed, in the order root, close icon, btnAd, btnIap.
   */
  protected DialogSuitLockBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivClose, TextView btnAd, TextView btnIap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.btnAd = btnAd;
    this.btnIap = btnIap;
  }

  /**
   * This is abstract so the subclass can record the new value and request a rebind. mM is read
   * back through getM.
   */
  public abstract void setM(@Nullable Suit m);

  @Nullable
  public Suit getM() {
    return mM;
  }

  public abstract void setV(@Nullable DressUnlockDialog v);

  @Nullable
  public DressUnlockDialog getV() {
    return mV;
  }

  /**
   * This overload uses the default component. With attachToRoot true, the view is added to root at
   * once.
   */
  @NonNull
  public static DialogSuitLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuitLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuitLockBinding>inflateInternal(inflater, R.layout.dialog_suit_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuitLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant passes a null parent and false, so the caller must attach the returned view.
   */
  @NonNull
  @Deprecated
  public static DialogSuitLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSuitLockBinding>inflateInternal(inflater, R.layout.dialog_suit_lock, null, false, component);
  }

  /**
   * This wraps an existing view. The view should be a dialog_suit_lock root, because that layout
   * id selects the binding built below.
   */
  public static DialogSuitLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuitLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuitLockBinding)bind(component, view, R.layout.dialog_suit_lock);
  }
}
