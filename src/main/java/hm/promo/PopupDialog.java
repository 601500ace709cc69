/*
 * Builds and shows a borderless banner popup over an activity. The dialog is built and shown at
 * once, while the image is fetched off the UI thread and set when it arrives. Sizes arrive in dp
 * and are converted to pixels through PopupHelper. A tap on the image opens the target link in a
 * viewing app and dismisses the dialog, and showing the dialog clears the stored first-launch
 * flag.
 */
package hm.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.net.URL;
import java.util.Objects;

public class PopupDialog {

    /**
     * Must run on the UI thread, since it creates views and starts an AsyncTask. The context has
     * to be an Activity because the guard before show() casts it, and any exception thrown while
     * building is rethrown unchecked.
     */
    public static void show(Context context, String imageUrl, String targetUrl, boolean cancelable, int width, int height) {
        try {
            int widthPx = PopupHelper.dpToPx(context, (float) width);
            int heightPx = PopupHelper.dpToPx(context, (float) height);
            Dialog dialog = new Dialog(context);
            // The feature request has to come before addContentView below, or Android throws; the
            // transparent window background lets the rounded frame set the popup's visible shape.
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthPx, heightPx);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The bitmap arrives in onPostExecute; if the download fails, the image stays empty
            // and only the grey background shows.
            new ImageLoadTask(imageView).execute(new String[]{imageUrl});
            imageView.setLayoutParams(layoutParams);
            final String clickUrl = targetUrl;
            final Context hostContext = context;
            final Dialog shownDialog = dialog;
            // Tapping the banner opens its link and closes the popup.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(clickUrl));
                    hostContext.startActivity(intent);
                    Dialog dialog = shownDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#eeeeee"));
            gradientDrawable.setCornerRadius((float) PopupHelper.dpToPx(context, 32.0f));
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setBackground(gradientDrawable);
            frameLayout.addView(imageView);
            dialog.addContentView(frameLayout, layoutParams);
            dialog.setCancelable(cancelable);
            // Back dismisses the popup only when cancelable is true; touches outside it never do.
            dialog.setCanceledOnTouchOutside(false);
            // The first-launch flag is cleared only when the dialog is actually shown.
            if (context != null && PopupHelper.isActivityActive((Activity) context)) {
                PopupHelper.setFirstLaunch(false, context);
                dialog.show();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Downloads one bitmap per execute call; only the first URL passed is used.
     */
    private static class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;

        public ImageLoadTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            Bitmap bitmap = null;
            try {
                // Any failure, in the network read or the decode, is printed and yields null,
                // which onPostExecute hands to setImageBitmap.
                bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
