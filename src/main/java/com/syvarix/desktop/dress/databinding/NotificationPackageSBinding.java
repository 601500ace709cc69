/*
 * Binds the notification_package_s layout, a RelativeLayout root with an image and a title text,
 * to typed fields. inflate builds the tree and hands the root to bind, which requires iv_image and
 * tv_title and throws with the resource name of whichever is missing first. It matches the
 * notification_package_l binding except that it has no tv_content field.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarix.desktop.dress.R;

public final class NotificationPackageSBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final TextView tvTitle;

    private NotificationPackageSBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivImage, @NonNull RelativeLayout llRoot,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPackageSBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPackageSBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_package_s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPackageSBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // llRoot is the root itself, so llRoot and getRoot() are one object and it needs no
            // lookup or id check.
            RelativeLayout llRoot = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new NotificationPackageSBinding((RelativeLayout) rootView, ivImage, llRoot,
                    tvTitle);
        }
        // This is reached only by a break, so id holds the id whose lookup returned null, for
        // example tv_title when the image was found but the title was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
