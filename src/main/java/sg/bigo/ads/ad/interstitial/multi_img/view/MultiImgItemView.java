/*
 * Wraps an inflated rounded frame that holds a content frame, a content view and an image view,
 * and controls how the image slot is filled while a bitmap arrives. The constructor finds the
 * child views, applies the host layout, sets the initial state, records when layout happens and
 * tags the root view with this item. setState picks a placeholder background colour, posted to the
 * image view. showBitmap then blurs the bitmap and drives its alpha, or takes its dominant colour
 * and drives the background colour. Whether this happens at once or animated depends on how long
 * ago layout happened, and progress is reported through ItemCallback. The enabled flag gates the
 * layout changes and every post to the image view.
 */
package sg.bigo.ads.ad.interstitial.multi_img.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import sg.bigo.ads.ad.interstitial.InterstitialConstants;
import sg.bigo.ads.ad.interstitial.multi_img.MultiImgHost;
import sg.bigo.ads.common.image.ImageUtils2;
import sg.bigo.ads.common.utils.BitmapUtils;
import sg.bigo.ads.common.utils.DensityUtils;
import sg.bigo.ads.common.utils.ViewFactory;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.common.view.AdImageView;
import sg.bigo.ads.common.view.FixContentFrameLayout;
import sg.bigo.ads.common.view.RoundedFrameLayout;

/**
 * T is the concrete type of the content view found by contentId; the type and state codes 3 and 4
 * choose the dominant-colour and blur handling in showBitmap.
 */
public abstract class MultiImgItemView<T extends View> {
    /**
     * Both animation callbacks return switchDuration from getDuration, so it sets the animation
     * length in milliseconds, while fadeDuration is only the threshold that decides whether to
     * animate at all.
     */
    public static long switchDuration = 500L;
    public static long fadeDuration = 300L;
    public static int defaultAlpha = InterstitialConstants.DEFAULT_ALPHA;
    /**
     * The constructor stores this item on rootView under this key, so code holding only the view
     * can get back to the item.
     */
    public static int viewTagKey = -188383023;

    protected final int type;

    protected final Context context;
    private final boolean enabled;

    @NonNull
    public final RoundedFrameLayout rootView;

    public final FixContentFrameLayout contentFrame;

    @NonNull
    public final T contentView;

    public final AdImageView imageView;

    /**
     * After setState this holds Integer.MIN_VALUE, 1, 2, 3 or 4; any other requested value is
     * stored as 3.
     */
    protected int state;

    public int placeholderColor;

    /**
     * Starts at defaultAlpha and is overwritten by the blur callback on each update before being
     * passed to postBitmap.
     */
    public int alpha;

    public Bitmap bitmap;
    /**
     * Holds the last colour passed to the dominant-colour callback, not a position.
     */
    public int index;

    /**
     * Stays 0 until a layout pass happens; showBitmap treats 0 as a zero load duration and so
     * applies results without animating.
     */
    private long loadTime = 0L;

    /**
     * Kept so that a later showBitmap can cancel a running animation before starting a new one.
     */
    private ValueAnimator alphaAnimator;
    private ValueAnimator colorAnimator;

    public ItemCallback listener;

    public interface ItemCallback {
        void onAnimationStart();

        void onAnimationEnd();
    }

    protected MultiImgHost host;

    public boolean isEnabled() {
        return enabled;
    }

    public MultiImgItemView(Context context, MultiImgHost host, boolean enabled, int initialState, int type,
             @LayoutRes int rootId, @IdRes int contentFrameId, @IdRes int contentId, @IdRes int imageViewId) {
        this.context = context;
        this.enabled = enabled;
        this.type = type;

        // Inflated with no parent, so the caller must attach rootView; the cast requires the
        // layout root to be a RoundedFrameLayout.
        rootView = (RoundedFrameLayout) ViewFactory.inflate(context, rootId, null, false);

        contentFrame = rootView.findViewById(contentFrameId);
        contentView = rootView.findViewById(contentId);
        imageView = rootView.findViewById(imageViewId);

        // Must follow the findViewById calls, because setHost edits contentFrame's layout params
        // and setState posts to imageView.
        setHost(host);

        setState(initialState);

        alpha = defaultAlpha;

        // Records the elapsed-realtime clock at layout time; showBitmap measures from this value
        // to decide whether to fade.
        ViewUtils.addOnGlobalLayoutListener(rootView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                loadTime = SystemClock.elapsedRealtime();
            }
        });

        rootView.setTag(viewTagKey, this);
    }

    /**
     * Posted rather than set directly, so the colour is applied later on the view's message queue;
     * disabled items ignore the call.
     */
    public final void setPlaceholderColorAsync(int color) {
        if (!isEnabled()) {
            return;
        }
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.setBackgroundColor(color);
            }
        });
    }

    /**
     * Integer.MIN_VALUE clears the background to transparent (0), 1 sets it white and 2 sets it
     * black. 4 leaves the background alone. Every other value, 3 included, is stored as 3 without
     * changing the colour; for example, setState(7) stores 3.
     */
    public final void setState(int state) {
        final int color;
        switch (state) {
            case Integer.MIN_VALUE:
                color = 0;
                setPlaceholderColorAsync(color);
                break;
            case 4:
                break;
            case 1:
                color = Color.WHITE;
                setPlaceholderColorAsync(color);
                break;
            case 2:
                color = Color.BLACK;
                setPlaceholderColorAsync(color);
                break;
            default:
                // any other state falls back to 3
                state = 3;
                break;
        }
        this.state = state;
    }

    public final void showBitmap(final Bitmap originBitmap) {
        long loadDuration = 0;
        if (loadTime != 0) {
            // For example, with layout at 1000 ms and a bitmap at 1400 ms, the duration is 400,
            // which exceeds 300, so the result animates; at 1200 ms the duration is 200 and the
            // result is applied at once.
            loadDuration = SystemClock.elapsedRealtime() - loadTime;
        }
        // animate only when the view was laid out longer than fadeDuration ago
        boolean manualSet = loadDuration > fadeDuration;
        boolean finished = false;

        // The blur branch runs when either the type or the current state is 4. placeholderColor is
        // the blurred image's dominant colour for type 4 and black when only the state is 4.
        if (type == 4 || state == 4) {
            final Bitmap blurBitmap = BitmapUtils.blur(context, originBitmap);
            this.bitmap = blurBitmap;
            if (type == 4) {
                placeholderColor = ImageUtils2.getDominantColor(blurBitmap, -16777216);
            } else {
                placeholderColor = Color.BLACK;
            }

            ImageUtils2.ImageAnimationCallback imageAnimationCallback = new ImageUtils2.ImageAnimationCallback() {

                @Override
                public long getDuration() {
                    return switchDuration;
                }

                @Override
                public boolean onUpdate(int alpha) {
                    // Records the alpha value, but only state 4 actually posts the blurred bitmap,
                    // so an item of type 4 in another state just tracks it.
                    MultiImgItemView.this.alpha = alpha;
                    if (state == 4) {
                        postBitmap(MultiImgItemView.this, MultiImgItemView.this.bitmap, MultiImgItemView.this.alpha);
                    }
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                    return super.onUpdate(alpha);
                }

                @Override
                public void onEnd(int alpha) {
                    if (listener != null) {
                        listener.onAnimationStart();
                    }
                }

            };

            if (!manualSet) {
                // With no animation the callback gets the final alpha once, which matches the end
                // of a full fade.
                imageAnimationCallback.onUpdate(defaultAlpha);
                imageAnimationCallback.onEnd(defaultAlpha);
            } else {
                if (alphaAnimator != null) {
                    alphaAnimator.cancel();
                }
                alphaAnimator = ValueAnimator.ofInt(0, defaultAlpha);
                alphaAnimator.setInterpolator(new LinearInterpolator());
                alphaAnimator.addUpdateListener(new AlphaUpdateListener(this, imageAnimationCallback));
                alphaAnimator.addListener(new AlphaEndListener(this, imageAnimationCallback));
                // A negative duration would leave the animator at its default length.
                if (imageAnimationCallback.getDuration() >= 0) {
                    alphaAnimator.setDuration(imageAnimationCallback.getDuration());
                }
                alphaAnimator.start();
            }

            // Both branches can run in one call, for example type 4 with state 3, each reporting
            // to the listener.
            finished = true;
        }

        if (type == 3 || state == 3) {
            // Falls back to black when no dominant colour can be found.
            final int color = ImageUtils2.getDominantColor(originBitmap, Color.BLACK);
            ImageUtils2.ImageAnimationCallback imageAnimationCallback = new ImageUtils2.ImageAnimationCallback() {

                @Override
                public long getDuration() {
                    return switchDuration;
                }

                @Override
                public boolean onUpdate(int changedColor) {
                    index = changedColor;
                    if (state == 3) {
                        // Only state 3 applies the colour to the image view's background.
                        setPlaceholderColorAsync(index);
                    }
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                    return super.onUpdate(changedColor);
                }

                @Override
                public void onEnd(int start) {
                    if (listener != null) {
                        listener.onAnimationStart();
                    }
                }

            };
            if (!manualSet) {
                imageAnimationCallback.onUpdate(color);
                imageAnimationCallback.onEnd(color);
            } else {
                if (colorAnimator != null) {
                    colorAnimator.cancel();
                }
                // The returned animator is kept so the next call can cancel it.
                colorAnimator = ImageUtils2.animateBackgroundColor(imageView, color,
                        new ColorAnimationListener(this, imageAnimationCallback));
            }

            finished = true;
        }

        // When neither branch ran, the listener still gets onAnimationStart straight away.
        if (!finished && listener != null) {
            listener.onAnimationStart();
        }
    }

    public final void setLayoutSize(int widthPx, int heightPx) {
        // Non-positive sizes are ignored, and the params are only reapplied when the size really
        // changes, which avoids a needless layout request.
        if (widthPx > 0 && heightPx > 0) {
            FixContentFrameLayout.LayoutParams lp = (FixContentFrameLayout.LayoutParams) contentView.getLayoutParams();
            if (lp.contentWidth != widthPx || lp.contentHeight != heightPx) {
                lp.contentWidth = widthPx;
                lp.contentHeight = heightPx;
                contentView.setLayoutParams(lp);
            }
        }
    }

    public final void setHost(MultiImgHost host) {
        this.host = host;
        // Enabled items centre the content frame with 12 dp margins on every side, wrap its
        // content and fix it; disabled items only turn fixing off. The host is stored either way.
        if (isEnabled()) {
            int margins = DensityUtils.dp2px(context, 12);
            FrameLayout.LayoutParams contentFrameLp = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
            contentFrameLp.gravity = Gravity.CENTER;
            contentFrameLp.topMargin = margins;
            contentFrameLp.leftMargin = margins;
            contentFrameLp.rightMargin = margins;
            contentFrameLp.bottomMargin = margins;
            contentFrameLp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            contentFrameLp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            contentFrame.setLayoutParams(contentFrameLp);
            contentFrame.setFixContent(true);
        } else {
            contentFrame.setFixContent(false);
        }
    }

    /**
     * Static so callbacks can call it with an explicit item; a disabled item drops the call
     * instead of posting.
     */
    public static void postBitmap(final MultiImgItemView itemView, final Bitmap bitmap, final int alpha) {
        if (itemView.isEnabled()) {
            itemView.imageView.post(new PostBitmapRunnable(itemView, bitmap, alpha));
        }
    }

}
