/*
 * Binds the dialog_success_suit layout to a Suit and a SuitSuccessDialog, exposing its root
 * ConstraintLayout and the two TextViews btnLater and btnNow. A subclass implements setM and setV,
 * and getM and getV return the stored values, which are null until set. The static inflate and
 * bind methods all build the binding from R.layout.dialog_success_suit through ViewDataBinding,
 * using the default component unless one is supplied.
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
import com.syvarix.desktop.dress.data.entity.Suit;
import com.syvarix.desktop.dress.view.suit.SuitSuccessDialog;

public abstract class DialogSuccessSuitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnNow;

  /**
   * These bindable fields are assigned only by the subclass setters. Code that reads them through
   * the getters must expect null before that.
   */
  @Bindable
  protected Suit mM;

  @Bindable
  protected SuitSuccessDialog mV;

  /**
   * The constructor stores the views exactly as the subclass looked them up, without checking
   * them.
   */
  protected DialogSuccessSuitBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, TextView btnLater, TextView btnNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.btnLater = btnLater;
    this.btnNow = btnNow;
  }

  public abstract void setM(@Nullable Suit m);

  @Nullable
  public Suit getM() {
    return mM;
  }

  public abstract void setV(@Nullable SuitSuccessDialog v);

  @Nullable
  public SuitSuccessDialog getV() {
    return mV;
  }

  /**
   * This overload passes the default component. With attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogSuccessSuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessSuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuccessSuitBinding>inflateInternal(inflater, R.layout.dialog_success_suit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccessSuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This marked-deprecated variant inflates with no parent and attachToRoot false, so the result
   * is detached.
   */
  @NonNull
  @Deprecated
  public static DialogSuccessSuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSuccessSuitBinding>inflateInternal(inflater, R.layout.dialog_success_suit, null, false, component);
  }

  /**
   * This uses the default component. The view should be the root of a dialog_success_suit layout.
   */
  public static DialogSuccessSuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessSuitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuccessSuitBinding)bind(component, view, R.layout.dialog_success_suit);
  }
}
