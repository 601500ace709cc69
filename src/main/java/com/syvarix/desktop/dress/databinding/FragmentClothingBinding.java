/*
 * Binds the fragment_clothing layout, which has a RecyclerView and an included network-error
 * layout; the included layout arrives as its own LayoutNetworkErrorBinding rather than a plain
 * view. Two Boolean flags, for loading and for network error, and a StoreViewModel are bindable. A
 * subclass implements their setters, and the getters return the stored values, which are null
 * until set. The static inflate and bind methods build the binding from R.layout.fragment_clothing
 * through ViewDataBinding.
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
import com.syvarix.desktop.dress.viewmodel.StoreViewModel;

public abstract class FragmentClothingBinding extends ViewDataBinding {
  /**
   * The views of the included layout are reached through this nested binding, for example
   * includeNet.getRoot() for its root view.
   */
  @NonNull
  public final LayoutNetworkErrorBinding includeNet;

  @NonNull
  public final RecyclerView rv;

  /**
   * These are Boolean objects, so there is a third state, null, before the setters run, and
   * readers of the getters must allow for it.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsNetError;

  @Bindable
  protected StoreViewModel mM;

  /**
   * The constructor stores the nested binding and the RecyclerView as passed, without checking
   * them.
   */
  protected FragmentClothingBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNetworkErrorBinding includeNet, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNet = includeNet;
    this.rv = rv;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsNetError(@Nullable Boolean isNetError);

  @Nullable
  public Boolean getIsNetError() {
    return mIsNetError;
  }

  public abstract void setM(@Nullable StoreViewModel m);

  @Nullable
  public StoreViewModel getM() {
    return mM;
  }

  /**
   * This overload passes the default component. With attachToRoot true, the inflated view is added
   * to root at once.
   */
  @NonNull
  public static FragmentClothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClothingBinding>inflateInternal(inflater, R.layout.fragment_clothing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes a null parent and false, so the returned view is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static FragmentClothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClothingBinding>inflateInternal(inflater, R.layout.fragment_clothing, null, false, component);
  }

  /**
   * This wraps an existing view. The view should be a fragment_clothing root, because that layout
   * id selects the binding built below.
   */
  public static FragmentClothingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClothingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClothingBinding)bind(component, view, R.layout.fragment_clothing);
  }
}
