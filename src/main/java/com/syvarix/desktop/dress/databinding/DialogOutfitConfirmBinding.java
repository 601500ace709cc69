/*
 * Gives typed access to the dialog_outfit_confirm layout: two buttons, a close image, a button row
 * and two text views, plus three bindable variables. The variables are a ConfirmModel that
 * supplies the texts, an OutfitConfirmDialog used as the click target, and a permission flag.
 * Getters read the protected fields directly, but the setters are abstract, so the subclass
 * decides whether a change marks flags and schedules a rebind. Every inflate and bind overload
 * ends in inflateInternal or ViewDataBinding.bind with R.layout.dialog_outfit_confirm, using the
 * default component when none is given.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.dress.ConfirmModel;
import com.syvarix.desktop.dress.view.dress.OutfitConfirmDialog;

public abstract class DialogOutfitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields are written only through the subclass setters; the getters return the last value
   * set, or null before any set.
   */
  @Bindable
  protected Boolean mIsHavePermission;

  @Bindable
  protected ConfirmModel mModel;

  @Bindable
  protected OutfitConfirmDialog mV;

  /**
   * The views arrive already located, and each parameter lands in the field of the same position,
   * so the caller's argument order decides which view becomes which field.
   */
  public DialogOutfitConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, AppCompatImageView ivClose, LinearLayout llBtn,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can choose its own dirty-flag handling;
   * DialogOutfitConfirmBindingImpl stores this value without scheduling a rebind.
   */
  public abstract void setIsHavePermission(@Nullable Boolean isHavePermission);

  @Nullable
  public Boolean getIsHavePermission() {
    return mIsHavePermission;
  }

  public abstract void setModel(@Nullable ConfirmModel model);

  @Nullable
  public ConfirmModel getModel() {
    return mModel;
  }

  public abstract void setV(@Nullable OutfitConfirmDialog v);

  @Nullable
  public OutfitConfirmDialog getV() {
    return mV;
  }

  @NonNull
  public static DialogOutfitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutfitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container apply to the root.
    return ViewDataBinding.<DialogOutfitConfirmBinding>inflateInternal(inflater, R.layout.dialog_outfit_confirm, null, false, component);
  }

  @NonNull
  public static DialogOutfitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutfitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOutfitConfirmBinding>inflateInternal(inflater, R.layout.dialog_outfit_confirm, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from dialog_outfit_confirm; the cast in the overload below
   * assumes the returned binding is of this type.
   */
  public static DialogOutfitConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutfitConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOutfitConfirmBinding)bind(component, view, R.layout.dialog_outfit_confirm);
  }
}
