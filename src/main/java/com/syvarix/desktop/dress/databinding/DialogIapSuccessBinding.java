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
import com.syvarix.desktop.dress.view.iap.IapSuccessDialog;

/**
 * The typed binding for dialog_iap_success. It holds btnOk and the bindable IapSuccessDialog in
 * mV, which Impl sets and reads.
 */
public abstract class DialogIapSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @Bindable
  protected IapSuccessDialog mV;

  protected DialogIapSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  public abstract void setV(@Nullable IapSuccessDialog v);

  @Nullable
  public IapSuccessDialog getV() {
    return mV;
  }

  @NonNull
  public static DialogIapSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIapSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must be dialog_iap_success.
    return ViewDataBinding.<DialogIapSuccessBinding>inflateInternal(inflater, R.layout.dialog_iap_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIapSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIapSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload has no parent, so the view is not attached anywhere.
    return ViewDataBinding.<DialogIapSuccessBinding>inflateInternal(inflater, R.layout.dialog_iap_success, null, false, component);
  }

  public static DialogIapSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIapSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from dialog_iap_success for the cast to
    // hold.
    return (DialogIapSuccessBinding)bind(component, view, R.layout.dialog_iap_success);
  }
}
