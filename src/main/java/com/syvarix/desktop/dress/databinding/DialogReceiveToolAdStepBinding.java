/*
 * Holds references to the views of the receive-tool ad-step dialog, plus three bindable values: a
 * flag for showing a count, the AdStepModel and the owning ReceiveToolAdStepDialog. The setters
 * are abstract, so a generated subclass stores each value and triggers a rebind, while the getters
 * here only return the stored fields. Instances come from the inflate overloads, which all route
 * to inflateInternal with R.layout.dialog_receive_tool_ad_step, or from bind on an existing view,
 * with the default DataBindingUtil component filled in when none is given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.main.receive.AdStepModel;
import com.syvarix.desktop.dress.view.main.receive.ReceiveToolAdStepDialog;

public abstract class DialogReceiveToolAdStepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAd;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView title;

  /**
   * Null until setIsShowCount is called, since the field is a boxed Boolean with no initializer.
   */
  @Bindable
  protected Boolean mIsShowCount;

  @Bindable
  protected AdStepModel mM;

  @Bindable
  protected ReceiveToolAdStepDialog mV;

  public DialogReceiveToolAdStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAd, ConstraintLayout clRoot, ConstraintLayout clStep3,
      ConstraintLayout clTool, ImageView ivClose, ImageView ivProgress, LottieAnimationView lav,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields the subclass may register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.clRoot = clRoot;
    this.clStep3 = clStep3;
    this.clTool = clTool;
    this.ivClose = ivClose;
    this.ivProgress = ivProgress;
    this.lav = lav;
    this.title = title;
  }

  public abstract void setIsShowCount(@Nullable Boolean isShowCount);

  public abstract void setM(@Nullable AdStepModel adStep);

  public abstract void setV(@Nullable ReceiveToolAdStepDialog dialog);

  @Nullable
  public Boolean getIsShowCount() {
    return mIsShowCount;
  }

  @Nullable
  public AdStepModel getM() {
    return mM;
  }

  @Nullable
  public ReceiveToolAdStepDialog getV() {
    return mV;
  }

  @NonNull
  public static DialogReceiveToolAdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then resolves through the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReceiveToolAdStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveToolAdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveToolAdStepBinding>inflateInternal(inflater, R.layout.dialog_receive_tool_ad_step, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogReceiveToolAdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as LayoutInflater does.
    return ViewDataBinding.<DialogReceiveToolAdStepBinding>inflateInternal(inflater, R.layout.dialog_receive_tool_ad_step, root, attachToRoot, component);
  }

  public static DialogReceiveToolAdStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveToolAdStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for this layout id.
    return (DialogReceiveToolAdStepBinding)bind(component, view, R.layout.dialog_receive_tool_ad_step);
  }
}
