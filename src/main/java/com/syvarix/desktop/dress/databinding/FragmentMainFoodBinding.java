/*
 * Binds the fragment_main_food layout: rv is its RecyclerView and mIsLoading is a bindable loading
 * flag that layout expressions can read. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_main_food, and the bind overloads cast
 * what ViewDataBinding.bind returns for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syvarix.desktop.dress.R;

public abstract class FragmentMainFoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The flag is a boxed Boolean, so it stays null rather than false until setIsLoading runs.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected FragmentMainFoodBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * This setter is abstract, so every instance that inflate or bind returns is a subclass that
   * implements it.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    // Returns the raw field, which may be null, so a caller that treats it as false must check for
    // null first.
    return mIsLoading;
  }

  @NonNull
  public static FragmentMainFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMainFoodBinding>inflateInternal(inflater, R.layout.fragment_main_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainFoodBinding>inflateInternal(inflater, R.layout.fragment_main_food, null, false, component);
  }

  public static FragmentMainFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainFoodBinding)bind(component, view, R.layout.fragment_main_food);
  }
}
