/*
 * Declares the typed view handles and bindable variables for the receive-package dialog layout,
 * and leaves the variable setters to a generated subclass. Callers get an instance from the
 * inflate overloads, which all end in inflateInternal with R.layout.dialog_receive_package, or
 * from bind on a view that is already inflated. The one- and three-argument forms supply the
 * default DataBindingUtil component. The dialog (mV), the store data (mM) and a VIP flag (mIsVip)
 * are then passed in through the abstract setters and read back through the plain getters.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.vo.StoreVO;
import com.syvarix.desktop.dress.view.store.recpackage.ReceivePackageDialog;

public abstract class DialogReceivePackageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGet;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed Boolean with no initializer, so getIsVip returns null until setIsVip has been called.
   */
  @Bindable
  protected Boolean mIsVip;

  @Bindable
  protected ReceivePackageDialog mV;

  @Bindable
  protected StoreVO mM;

  /**
   * The view arguments come from the subclass, which casts them out of the mapped bindings array,
   * and each is stored unchanged in its public final field.
   */
  public DialogReceivePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGet, ConstraintLayout clRoot, ImageView ivClose, LottieAnimationView lav,
      RecyclerView rv, TextView tvPremium, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.lav = lav;
    this.rv = rv;
    this.tvPremium = tvPremium;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsVip(@Nullable Boolean isVip);

  public abstract void setV(@Nullable ReceivePackageDialog dialog);

  public abstract void setM(@Nullable StoreVO store);

  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  @Nullable
  public ReceivePackageDialog getV() {
    return mV;
  }

  @Nullable
  public StoreVO getM() {
    return mM;
  }

  @NonNull
  public static DialogReceivePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one, then resolves through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReceivePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceivePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is not added to any ViewGroup.
    return ViewDataBinding.<DialogReceivePackageBinding>inflateInternal(inflater, R.layout.dialog_receive_package, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogReceivePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReceivePackageBinding>inflateInternal(inflater, R.layout.dialog_receive_package, root, attachToRoot, component);
  }

  public static DialogReceivePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceivePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class bind, which receives this layout id along with the view
    // and component.
    return (DialogReceivePackageBinding)bind(component, view, R.layout.dialog_receive_package);
  }
}
