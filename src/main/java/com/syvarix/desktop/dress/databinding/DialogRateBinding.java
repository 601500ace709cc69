/*
 * Gives typed access to the dialog_rate layout, holding a ScoreView and title and content text
 * views with no bindable variables. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which give R.layout.dialog_rate
 * to inflateInternal. The bind overloads reach ViewDataBinding.bind the same way.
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
import com.syvarix.desktop.dress.widget.ScoreView;

public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found in the layout, and each parameter lands in the field of the
   * same position.
   */
  public DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScoreView scoreView, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreView = scoreView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without
    // container layout params.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new hierarchy to root during inflation,
    // so the caller must not add it again.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  public static DialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the returned binding was made for dialog_rate, so the view must come from
   * that layout.
   */
  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
