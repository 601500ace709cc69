/*
 * Runnable that turns the multi-ads auto-play option from the ad config into a countdown length,
 * stores a new auto-play timer on the owning interstitial and starts that timer's countdown.
 */
package sg.bigo.ads.ad.interstitial;

import sg.bigo.ads.api.config.AdConfig;

final class AutoPlayStarter implements Runnable {

    private final AdConfig config;
    private final MultiAdInterstitial outer;

    public AutoPlayStarter(MultiAdInterstitial interstitial, AdConfig config) {
        outer = interstitial;
        this.config = config;
    }

    @Override
    public final void run() {
        int autoPlayTime = this.config.getInt("multi_ads.auto_play_time");
        // Configured option to seconds; any other value falls back to 15
        int seconds = autoPlayTime == 1 ? 3 : autoPlayTime == 2 ? 5 : autoPlayTime == 3 ? 10 : 15;
        // Option 2, for example, gives a 5-second timer. Each run overwrites the owner's timer
        // field before starting it.
        outer.autoPlayTimer = outer.new AutoPlayTimer(seconds);
        outer.autoPlayTimer.countdown.start();
    }
}
