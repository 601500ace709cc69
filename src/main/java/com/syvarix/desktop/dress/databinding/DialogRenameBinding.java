/*
 * Binds the dialog_rename layout to a RenameModel and a RenameDialog, and exposes the close icon,
 * the name EditText and the rename TextView from that layout. A subclass implements the abstract
 * setM and setV, which fill mM and mV for the getters to return. The static inflate and bind
 * methods all resolve to R.layout.dialog_rename through ViewDataBinding, using the default
 * component unless one is passed.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.view.main.rename.RenameDialog;
import com.syvarix.desktop.dress.view.main.rename.RenameModel;

public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * This class never reads or checks the EditText's text, so any validation belongs to the code
   * that uses it.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvRename;

  /**
   * Both bindable fields start null and are assigned only through the subclass setters. Until
   * then, getM and getV return null.
   */
  @Bindable
  protected RenameModel mM;

  @Bindable
  protected RenameDialog mV;

  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, EditText etName, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.etName = etName;
    this.tvRename = tvRename;
  }

  public abstract void setM(@Nullable RenameModel m);

  @Nullable
  public RenameModel getM() {
    return mM;
  }

  public abstract void setV(@Nullable RenameDialog v);

  @Nullable
  public RenameDialog getV() {
    return mV;
  }

  /**
   * With attachToRoot true, the inflated view is added to root at once. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This marked-deprecated variant takes an explicit component and passes a null parent and false,
   * so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  /**
   * This overload uses the default component. The view should be the root of a dialog_rename
   * layout.
   */
  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }
}
