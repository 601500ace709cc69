/*
 * Binds the notification_main_large layout to typed fields: a logo image, four LinearLayout
 * sections, three progress bars with matching progress text fields, and text fields for a day and
 * a name. inflate creates the view tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when every lookup succeeds. The root must itself
 * be a LinearLayout, since bind casts it to that type. The fields are final and are set once in
 * the private constructor, so callers can read the views but cannot replace them.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarix.desktop.dress.R;

public final class NotificationMainLargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llEat;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final LinearLayout llWash;

    @NonNull
    public final ProgressBar pbEat;

    @NonNull
    public final ProgressBar pbPlay;

    @NonNull
    public final ProgressBar pbWash;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvEatProgress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlayProgress;

    @NonNull
    public final TextView tvWashProgress;

    /**
     * The constructor is private so that instances come only from bind, after each view has been
     * checked as non-null.
     */
    private NotificationMainLargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llEat, @NonNull LinearLayout llHome, @NonNull LinearLayout llPlay,
            @NonNull LinearLayout llWash, @NonNull ProgressBar pbEat, @NonNull ProgressBar pbPlay,
            @NonNull ProgressBar pbWash, @NonNull TextView tvDay, @NonNull TextView tvEatProgress,
            @NonNull TextView tvName, @NonNull TextView tvPlayProgress,
            @NonNull TextView tvWashProgress) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llEat = llEat;
        this.llHome = llHome;
        this.llPlay = llPlay;
        this.llWash = llWash;
        this.pbEat = pbEat;
        this.pbPlay = pbPlay;
        this.pbWash = pbWash;
        this.tvDay = tvDay;
        this.tvEatProgress = tvEatProgress;
        this.tvName = tvName;
        this.tvPlayProgress = tvPlayProgress;
        this.tvWashProgress = tvWashProgress;
    }

    /**
     * Returns the same view that was passed to bind, typed as the layout's outer LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationMainLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationMainLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the optional addView below does, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.notification_main_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationMainLargeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the code after it can still read the id of
        // the lookup that failed.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the error names the
            // first one reached, for example ll_eat when both ll_eat and pb_eat are absent.
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_eat;
            LinearLayout llEat = ViewBindings.findChildViewById(rootView, id);
            if (llEat == null) {
                break missingId;
            }

            id = R.id.ll_home;
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.ll_play;
            LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
            if (llPlay == null) {
                break missingId;
            }

            id = R.id.ll_wash;
            LinearLayout llWash = ViewBindings.findChildViewById(rootView, id);
            if (llWash == null) {
                break missingId;
            }

            id = R.id.pb_eat;
            ProgressBar pbEat = ViewBindings.findChildViewById(rootView, id);
            if (pbEat == null) {
                break missingId;
            }

            id = R.id.pb_play;
            ProgressBar pbPlay = ViewBindings.findChildViewById(rootView, id);
            if (pbPlay == null) {
                break missingId;
            }

            id = R.id.pb_wash;
            ProgressBar pbWash = ViewBindings.findChildViewById(rootView, id);
            if (pbWash == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_eat_progress;
            TextView tvEatProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvEatProgress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_play_progress;
            TextView tvPlayProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayProgress == null) {
                break missingId;
            }

            id = R.id.tv_wash_progress;
            TextView tvWashProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvWashProgress == null) {
                break missingId;
            }

            // This is reached only when all thirteen lookups returned views; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new NotificationMainLargeBinding((LinearLayout) rootView, ivLogo, llEat, llHome,
                    llPlay, llWash, pbEat, pbPlay, pbWash, tvDay, tvEatProgress, tvName,
                    tvPlayProgress, tvWashProgress);
        }
        // getResourceName turns the numeric id into a package:type/name string, so the message
        // names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
