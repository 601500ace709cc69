/*
 * Binds the dialog_skin_lock layout to a Skin and a SkinUnlockDialog. It exposes the root
 * ConstraintLayout, the close icon and the two TextViews held as btnAd and btnIap. A subclass
 * implements setM and setV, and the getters return only what those setters stored, which is null
 * before the first call. The static factories all reach R.layout.dialog_skin_lock through
 * ViewDataBinding and supply the default component when none is given.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.entity.Skin;
import com.syvarix.desktop.dress.view.dress.suit.SkinUnlockDialog;

public abstract class DialogSkinLockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnAd;

  @NonNull
  public final TextView btnIap;

  @Bindable
  protected Skin mM;

  @Bindable
  protected SkinUnlockDialog mV;

  /**
   * The views arrive already looked up by the subclass. This constructor stores them as given,
   * without checking for null.
   */
  protected DialogSkinLockBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivClose, TextView btnAd, TextView btnIap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.btnAd = btnAd;
    this.btnIap = btnIap;
  }

  /**
   * This is abstract so the subclass can record the change and request a rebind. The field mM is
   * read back through getM.
   */
  public abstract void setM(@Nullable Skin m);

  @Nullable
  public Skin getM() {
    return mM;
  }

  public abstract void setV(@Nullable SkinUnlockDialog v);

  @Nullable
  public SkinUnlockDialog getV() {
    return mV;
  }

  /**
   * This overload uses the default component. attachToRoot true adds the view to root, and false
   * uses root only for layout parameters.
   */
  @NonNull
  public static DialogSkinLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkinLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSkinLockBinding>inflateInternal(inflater, R.layout.dialog_skin_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSkinLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes a null parent and false, so the caller must attach the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogSkinLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSkinLockBinding>inflateInternal(inflater, R.layout.dialog_skin_lock, null, false, component);
  }

  /**
   * This wraps an existing view rather than inflating one. The view should be a dialog_skin_lock
   * root, because that layout id picks the binding built below.
   */
  public static DialogSkinLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkinLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSkinLockBinding)bind(component, view, R.layout.dialog_skin_lock);
  }
}
