/*
 * Holds the data binding for activity_game. It exposes the included title binding and the game
 * FrameLayout, and stores the GameViewModel and GameActivity bound as variables m and v. The
 * setters are abstract and are implemented by ActivityGameBindingImpl, which also watches the view
 * model's score, timer and health values. The static factories inflate or bind
 * R.layout.activity_game and supply the default component when none is passed.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.game.GameActivity;
import com.syvarix.desktop.dress.viewmodel.GameViewModel;

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitle;

  /**
   * The other views of this layout are not exposed here. The implementation keeps them as private
   * fields.
   */
  @NonNull
  public final FrameLayout flGame;

  @Bindable
  protected GameViewModel mM;

  @Bindable
  protected GameActivity mV;

  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitle, FrameLayout flGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.flGame = flGame;
  }

  /**
   * The implementation sets the dirty bit for m and requests a rebind, so every value drawn from
   * the view model is refreshed on the next binding pass.
   */
  public abstract void setM(@Nullable GameViewModel m);

  @Nullable
  public GameViewModel getM() {
    return mM;
  }

  public abstract void setV(@Nullable GameActivity v);

  @Nullable
  public GameActivity getV() {
    return mV;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  /**
   * Binds an existing activity_game view tree instead of inflating one.
   */
  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
