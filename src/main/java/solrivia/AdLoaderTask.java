/*
 * Runnable that, when run, hands its stored target to the static b method of the banner,
 * interstitial or rewarded ad loader, picked by the selector.
 */
package solrivia;

import com.ironsource.yi;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoaderTask implements Runnable {
    public final int selector;
    public final yi target;
    public AdLoaderTask(yi target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        yi target = this.target;
        // 0 maps to the banner loader and 1 to the interstitial loader. Every other value, for
        // example 2 or -1, reaches default and runs the rewarded loader.
        switch (selector) {
            case 0:
                BannerAdLoader.b(target);
                return;
            case 1:
                InterstitialAdLoader.b(target);
                return;
            default:
                RewardedAdLoader.b(target);
                return;
        }
    }
}
