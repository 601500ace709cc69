/*
 * Binds the loading_ad layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which finds the ts_layout container and the ts_loading progress indicator by id and keeps
 * them with the root. bind can also be called on a view that is already inflated. If a required
 * view is absent, bind throws an exception naming its id, so every binding it returns has all
 * fields set.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syvarix.desktop.dress.R;

public final class LoadingAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout tsLayout;

    @NonNull
    public final CircularProgressIndicator tsLoading;

    private LoadingAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout tsLayout, @NonNull CircularProgressIndicator tsLoading) {
        this.rootView = rootView;
        this.tsLayout = tsLayout;
        this.tsLoading = tsLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the parent's layout parameters, while false
        // leaves attaching to the explicit addView below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.loading_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingAdBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id looked up, so a break out of this block leaves it set to the first
        // missing view, which the exception below reports by resource name.
        missingId: {
            id = R.id.ts_layout;
            ConstraintLayout tsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tsLayout == null) {
                break missingId;
            }

            id = R.id.ts_loading;
            CircularProgressIndicator tsLoading = ViewBindings.findChildViewById(rootView, id);
            if (tsLoading == null) {
                break missingId;
            }

            return new LoadingAdBinding((ConstraintLayout) rootView, tsLayout, tsLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
