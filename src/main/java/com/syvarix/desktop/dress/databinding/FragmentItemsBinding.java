/*
 * Binds the fragment_items layout and exposes its RecyclerView as rv. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_items, and both bind overloads cast
 * what ViewDataBinding.bind returns for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syvarix.desktop.dress.R;

public abstract class FragmentItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the RecyclerView already found in the layout; the superclass keeps the binding
   * component, the root view and the local field count.
   */
  protected FragmentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, and a null root gives none.
    return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and has no parent layout params.
    return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, null, false, component);
  }

  public static FragmentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemsBinding)bind(component, view, R.layout.fragment_items);
  }
}
