/*
 * Binds the dialog_action_wating layout, which has no variables, so the binding only exposes its
 * tvTips text view. Each inflate overload ends in inflateInternal for that layout and uses the
 * default binding component when none is given. bind wraps a view that was already inflated from
 * that layout.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvarix.desktop.dress.R;

public abstract class DialogActionWatingBinding extends ViewDataBinding {
  /**
   * With no variables, nothing in the binding changes this view's text; callers reach the view
   * through this field.
   */
  @NonNull
  public final TextView tvTips;

  protected DialogActionWatingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogActionWatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionWatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionWatingBinding>inflateInternal(inflater, R.layout.dialog_action_wating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionWatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionWatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogActionWatingBinding>inflateInternal(inflater, R.layout.dialog_action_wating, null, false, component);
  }

  public static DialogActionWatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionWatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_action_wating.
    return (DialogActionWatingBinding)bind(component, view, R.layout.dialog_action_wating);
  }
}
