/*
 * Binds the fragment_main_wash layout, exposing its RecyclerView as rv and a bindable mIsLoading
 * flag for layout expressions. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_main_wash, and bind casts the result of ViewDataBinding.bind for that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMainWashBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The flag is a boxed Boolean that stays null until setIsLoading is first called; it is not
   * false.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected FragmentMainWashBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The setter is abstract, so inflate and bind always hand back a subclass that implements it.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    // May return null, so callers must handle that case separately from true and false.
    return mIsLoading;
  }

  @NonNull
  public static FragmentMainWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root is used only for
    // layout params.
    return ViewDataBinding.<FragmentMainWashBinding>inflateInternal(inflater, R.layout.fragment_main_wash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainWashBinding>inflateInternal(inflater, R.layout.fragment_main_wash, null, false, component);
  }

  public static FragmentMainWashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainWashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainWashBinding)bind(component, view, R.layout.fragment_main_wash);
  }
}
