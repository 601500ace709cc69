/*
 * Asks a promo server whether to show the banner popup, then decides from the stored first-launch
 * flag and a stored next-show time. The request carries the package name and version, and the JSON
 * reply supplies the banner image, its size, the link and the timing. When a show is due, the
 * popup is posted to the activity's UI thread and the next allowed time is saved as now plus
 * intervalTime. Any failure is logged and nothing is shown.
 */
package hm.promo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class PopupFetchTask implements Runnable {
    private final Context context;

    /**
     * The context must be an Activity, since shows are posted through runOnUiThread after a cast.
     */
    public PopupFetchTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            String packageName = this.context.getPackageName();
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
            // Ask the promo server whether and how the banner popup should be shown for this build.
            // the system property "dress.promo.url" points the check at another server, e.g. the local stand-in
            String requestUrl = System.getProperty("dress.promo.url", "https://popup.example/api/open_screen.php") + "?packageName=" + packageName + "&versionName=" + packageInfo.versionName + "&versionCode=" + packageInfo.versionCode;
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(requestUrl).openConnection();
            // Only the connect wait is bounded, at 60 seconds; HTTP error statuses make
            // getInputStream throw, which ends the run in the catch.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setRequestMethod("GET");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                } else {
                    bufferedReader.close();
                    JSONObject json = new JSONObject(sb.toString());
                    // A reply with hasNewVersion true skips the popup entirely; missing size
                    // fields read as 0, and canClose and firstShow default to true.
                    if (!json.optBoolean("hasNewVersion", false)) {
                        String bannerUrl = json.optString("bannerUrl");
                        int bannerWidth = json.optInt("bannerWidth");
                        int bannerHeight = json.optInt("bannerHeight");
                        String targetUrl = json.optString("url");
                        boolean canClose = json.optBoolean("canClose", true);
                        boolean firstShow = json.optBoolean("firstShow", true);
                        // intervalTime is in milliseconds because it is added to
                        // currentTimeMillis: 86400000 puts the next show one day later, while the
                        // default of 1 allows a show once a single millisecond has passed.
                        long intervalTime = json.optLong("intervalTime", 1);
                        if (PopupHelper.isFirstLaunch(this.context)) {
                            if (firstShow) {
                                Context activityContext = this.context;
                                ((Activity) activityContext).runOnUiThread(new ShowPopupRunnable(activityContext, bannerUrl, targetUrl, canClose, bannerWidth, bannerHeight));
                                PopupHelper.setNextShowTime(System.currentTimeMillis() + intervalTime, this.context);
                                return;
                            }
                            // A first launch with firstShow false only clears the flag; no
                            // next-show time is saved.
                            PopupHelper.setFirstLaunch(false, this.context);
                        } else if (System.currentTimeMillis() > PopupHelper.getNextShowTime(this.context)) {
                            // Show again only once the stored interval has passed.
                            Context activityContext = this.context;
                            ((Activity) activityContext).runOnUiThread(new ShowPopupRunnable(activityContext, bannerUrl, targetUrl, canClose, bannerWidth, bannerHeight));
                            PopupHelper.setNextShowTime(System.currentTimeMillis() + intervalTime, this.context);
                        }
                    }
                    return;
                }
            }
        } catch (Exception e) {
            Log.e("wjjj", " ?ee: " + e.getMessage());
        }
    }
}
