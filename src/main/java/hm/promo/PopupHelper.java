/*
 * Keeps the promo popup's first-launch flag and next-show time in one private SharedPreferences
 * file, and holds two small view helpers. Every accessor goes through prefs, so all calls share
 * that one file.
 */
package hm.promo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The popup's stored state (first launch, next time it may show) and view helpers.
 */
public class PopupHelper {
    private static final String PREFS = "promo_popup";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_NEXT_SHOW_TIME = "next_show_time";

    private static SharedPreferences prefs(Context context) {
        // The application context keeps a caller's activity from being held by the preferences.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isFirstLaunch(Context context) {
        // True until setFirstLaunch writes the flag for the first time.
        return prefs(context).getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(boolean firstLaunch, Context context) {
        // apply writes to disk in the background, and reads in the same process see the new value
        // at once.
        prefs(context).edit().putBoolean(KEY_FIRST_LAUNCH, firstLaunch).apply();
    }

    public static long getNextShowTime(Context context) {
        // 0 when nothing has been stored yet.
        return prefs(context).getLong(KEY_NEXT_SHOW_TIME, 0L);
    }

    public static void setNextShowTime(long time, Context context) {
        prefs(context).edit().putLong(KEY_NEXT_SHOW_TIME, time).apply();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 1 dp at density 1.5 is 1.5 px, rounded up to 2
        // where truncation would give 1.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isActivityActive(Activity activity) {
        // Both checks must pass; isDestroyed needs API 17 or later.
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
