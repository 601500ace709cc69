/*
 * Binds the fragment_dress_category layout. It exposes a RecyclerView and a ViewPager2 found in
 * that layout and holds one bindable Boolean loading flag. A subclass implements setIsLoading, and
 * getIsLoading returns the stored value, which is null until set. The static inflate and bind
 * methods all build the binding from R.layout.fragment_dress_category through ViewDataBinding,
 * using the default component unless one is passed.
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
import androidx.viewpager2.widget.ViewPager2;
import com.syvarix.desktop.dress.R;

public abstract class FragmentDressCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * This is a Boolean object, so getIsLoading can return null as well as true or false, and
   * callers must handle all three.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The constructor stores the RecyclerView and the ViewPager2 as the subclass found them.
   */
  protected FragmentDressCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.vp = vp;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * This overload uses the default component. With attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentDressCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDressCategoryBinding>inflateInternal(inflater, R.layout.fragment_dress_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This marked-deprecated variant inflates with no parent and attachToRoot false, so the caller
   * must attach the view.
   */
  @NonNull
  @Deprecated
  public static FragmentDressCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDressCategoryBinding>inflateInternal(inflater, R.layout.fragment_dress_category, null, false, component);
  }

  /**
   * This wraps an already inflated view. The view should be a fragment_dress_category root,
   * because that layout id picks the binding.
   */
  public static FragmentDressCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDressCategoryBinding)bind(component, view, R.layout.fragment_dress_category);
  }
}
