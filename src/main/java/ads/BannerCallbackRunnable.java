/*
 * Defers a banner callback: when run, the callback and banner captured at construction are passed
 * to one of five static methods on p1, picked by the type code.
 */
package ads;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.p1;

public final class BannerCallbackRunnable implements Runnable {
    public final int type;
    public final BannerCallback callback;
    public final Banner banner;

    public BannerCallbackRunnable(BannerCallback bannerCallback, Banner banner, int i) {
        this.type = i;
        this.callback = bannerCallback;
        this.banner = banner;
    }

    @Override
    public final void run() {
        int i = this.type;
        Banner banner = this.banner;
        BannerCallback bannerCallback = this.callback;
        // Codes 0 to 3 map to c, d, e and a; any other value, negatives included, reaches b, so a
        // new code needs its own case above the default.
        switch (i) {
            case 0:
                p1.c(bannerCallback, banner);
                return;
            case 1:
                p1.d(bannerCallback, banner);
                return;
            case 2:
                p1.e(bannerCallback, banner);
                return;
            case 3:
                p1.a(bannerCallback, banner);
                return;
            default:
                p1.b(bannerCallback, banner);
                return;
        }
    }
}
