package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarix.desktop.dress.R;

/**
 * A view binding class for the {@code layout/layout_guide_dress} layout file.
 * <p>
 * The binding class implements the {@linkplain ViewBinding} interface and can provide access to
 * any views in its hierarchy with an ID.
 * <p>
 * You can obtain an instance of LayoutGuideDressBinding by any of the following:
 * <ul>
 * <li>
 *     Inflate a new view hierarchy:
 *     <pre>
 *     {@code
 *     LayoutGuideDressBinding binding = LayoutGuideDressBinding.inflate(layoutInflater);
 *     // or
 *     LayoutGuideDressBinding binding =
 *         LayoutGuideDressBinding.inflate(layoutInflater, parentViewGroup, false);
 *     }
 *     </pre>
 * </li>
 * <li>
 *     Bind an existing view hierarchy:
 *     <pre>
 *     {@code
 *     View view = layoutInflater.inflate(R.layout.layout_guide_dress, parentViewGroup);
 *     LayoutGuideDressBinding binding = LayoutGuideDressBinding.bind(view);
 *     }
 *     </pre>
 * </li>
 * </ul>
 */
public final class LayoutGuideDressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitle;

  private LayoutGuideDressBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull ImageView ivLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideDressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutGuideDressBinding((ConstraintLayout) rootView, clickView, ivLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
