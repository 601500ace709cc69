/*
 * Binds the dialog_game_end layout to two variables, an Integer score and the GameEndDialog
 * itself, with tvContinue as its one view that has an id. DialogGameEndBindingImpl implements the
 * setters: it turns the score into display on a view without an id and makes the dialog the click
 * listener of tvContinue. The static inflate and bind helpers all resolve to dialog_game_end and
 * use the default binding component when none is given.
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
import com.syvarix.desktop.dress.view.game.GameEndDialog;

public abstract class DialogGameEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  /**
   * The score is boxed, so it can be null; the implementation unboxes a null to 0 before showing
   * it.
   */
  @Bindable
  protected Integer mScore;

  /**
   * Holding the dialog lets layout expressions pass it on as a click handler.
   */
  @Bindable
  protected GameEndDialog mV;

  protected DialogGameEndBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
  }

  public abstract void setScore(@Nullable Integer score);

  @Nullable
  public Integer getScore() {
    return mScore;
  }

  public abstract void setV(@Nullable GameEndDialog v);

  @Nullable
  public GameEndDialog getV() {
    return mV;
  }

  @NonNull
  public static DialogGameEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameEndBinding>inflateInternal(inflater, R.layout.dialog_game_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  @Deprecated
  public static DialogGameEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGameEndBinding>inflateInternal(inflater, R.layout.dialog_game_end, null, false, component);
  }

  public static DialogGameEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameEndBinding)bind(component, view, R.layout.dialog_game_end);
  }
}
