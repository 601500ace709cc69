/*
 * Binds the dialog_tool_used layout to a UsedDialogModel and a ToolUsedDialog, exposing the root
 * ConstraintLayout, the close icon and the TextViews btnOk and btnUnlock. A subclass implements
 * setM and setV, and the getters only return what those setters stored. The static inflate and
 * bind methods all build the binding from R.layout.dialog_tool_used through ViewDataBinding, using
 * the default component unless one is given.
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
import com.syvarix.desktop.dress.view.used.ToolUsedDialog;
import com.syvarix.desktop.dress.view.used.UsedDialogModel;

public abstract class DialogToolUsedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnUnlock;

  /**
   * Both fields remain null until the subclass setters run, so getM and getV may return null.
   */
  @Bindable
  protected UsedDialogModel mM;

  @Bindable
  protected ToolUsedDialog mV;

  /**
   * The constructor stores the four views exactly as the subclass found them, in the order root,
   * close, ok, unlock.
   */
  protected DialogToolUsedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivClose, TextView btnOk, TextView btnUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.btnOk = btnOk;
    this.btnUnlock = btnUnlock;
  }

  public abstract void setM(@Nullable UsedDialogModel m);

  @Nullable
  public UsedDialogModel getM() {
    return mM;
  }

  public abstract void setV(@Nullable ToolUsedDialog v);

  @Nullable
  public ToolUsedDialog getV() {
    return mV;
  }

  /**
   * This overload passes the default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogToolUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToolUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogToolUsedBinding>inflateInternal(inflater, R.layout.dialog_tool_used, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToolUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This marked-deprecated variant inflates with a null parent and false, so the caller must place
   * the returned view.
   */
  @NonNull
  @Deprecated
  public static DialogToolUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogToolUsedBinding>inflateInternal(inflater, R.layout.dialog_tool_used, null, false, component);
  }

  /**
   * This wraps an existing view instead of inflating one. The view should be a dialog_tool_used
   * root, because that layout id chooses the binding built below.
   */
  public static DialogToolUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToolUsedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogToolUsedBinding)bind(component, view, R.layout.dialog_tool_used);
  }
}
