package hm.promo;

import android.content.Context;

/**
 * Starts the promo popup check: the request runs off the main thread.
 */
public class AppInitializer {
    public static void initialize(Context context) {
        new Thread(new PopupFetchTask(context), "promo-popup").start();
    }
}
