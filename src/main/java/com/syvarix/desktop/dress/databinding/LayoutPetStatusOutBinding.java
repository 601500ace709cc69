/*
 * Binds the layout_pet_status_out layout to a PetStatusModel and exposes its Lottie animation view
 * and title text view as fields for direct access. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout_pet_status_out id. The shorter forms
 * pass DataBindingUtil's default component. setM is abstract, so the concrete subclass stores the
 * model in mM and decides when the views are rebound.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.widget.PetStatusModel;

public abstract class LayoutPetStatusOutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tvTitle;

  /**
   * Model shown by the layout. It is read through getM and written by the subclass's setM, which
   * also schedules a rebind.
   */
  @Bindable
  protected PetStatusModel mM;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The two views come in
   * constructor order from the subclass's mapped bindings array.
   */
  public LayoutPetStatusOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lav, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lav = lav;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable PetStatusModel m);

  @Nullable
  public PetStatusModel getM() {
    return mM;
  }

  @NonNull
  public static LayoutPetStatusOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPetStatusOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPetStatusOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root inflates using the root's layout params but leaves
    // the view detached from it.
    return ViewDataBinding.<LayoutPetStatusOutBinding>inflateInternal(inflater, R.layout.layout_pet_status_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPetStatusOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPetStatusOutBinding>inflateInternal(inflater, R.layout.layout_pet_status_out, null, false, component);
  }

  public static LayoutPetStatusOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPetStatusOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast relies on the
    // layout id selecting this binding type.
    return (LayoutPetStatusOutBinding)bind(component, view, R.layout.layout_pet_status_out);
  }
}
