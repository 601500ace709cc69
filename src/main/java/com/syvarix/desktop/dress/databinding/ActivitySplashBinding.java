/*
 * Binds the activity_splash layout to a SplashViewModel. The static inflate and bind helpers build
 * or attach the view tree, the three public fields hold its views that have ids, and the m
 * variable carries the model for the layout's expressions. Every inflate overload ends in
 * inflateInternal with the same layout and passes the default binding component when none is
 * given. bind wraps a view that was already inflated from that layout.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.viewmodel.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flInit;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvPp;

  /**
   * Backs getM and is written by the subclass's setM. It is null until setM is first called.
   */
  @Bindable
  protected SplashViewModel mM;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flInit, ImageView ivProgress, TextView tvPp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flInit = flInit;
    this.ivProgress = ivProgress;
    this.tvPp = tvPp;
  }

  public abstract void setM(@Nullable SplashViewModel m);

  @Nullable
  public SplashViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so layouts that need a custom component must use the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to add the returned root to
   * a container itself.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
