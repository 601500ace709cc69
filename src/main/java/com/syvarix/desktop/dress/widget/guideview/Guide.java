package com.syvarix.desktop.dress.widget.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide over an activity: the screen is dimmed but for the target view, and the components
 * are placed beside the target. It lies on the activity's decor view until dismissed.
 */
public class Guide {
    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null || config.targetView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] target = new int[2];
        int[] origin = new int[2];
        config.targetView.getLocationInWindow(target);
        decor.getLocationInWindow(origin);
        RectF rect = new RectF(target[0] - origin[0], target[1] - origin[1],
                target[0] - origin[0] + config.targetView.getWidth(), target[1] - origin[1] + config.targetView.getHeight());
        mask = new MaskView(activity, rect);
        LayoutInflater inflater = LayoutInflater.from(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        for (Component component : config.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            switch (component.getFitPosition()) {
                case Component.FIT_END:
                    params.leftMargin = (int) rect.right - width;
                    break;
                case Component.FIT_CENTER:
                    params.leftMargin = (int) (rect.centerX() - width / 2f);
                    break;
                default:
                    params.leftMargin = (int) rect.left;
            }
            params.topMargin = component.getAnchor() == Component.ANCHOR_TOP ? (int) rect.top - height : (int) rect.bottom;
            params.leftMargin += (int) (component.getXOffset() * density);
            params.topMargin += (int) (component.getYOffset() * density);
            mask.addView(view, params);
        }
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (config.listener != null) {
            config.listener.onDismiss();
        }
    }

    /** Dims all but the target; touches outside the components are held back unless outside-touchable. */
    private class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF target;

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRoundRect(target, config.highTargetCorner, config.highTargetCorner, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // an outside-touchable mask passes the down on, so no up follows: it dismisses on the down
            int dismissAction = config.outsideTouchable ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
            if (event.getActionMasked() == dismissAction && config.autoDismiss) {
                dismiss();
            }
            return !config.outsideTouchable;
        }
    }
}
