/*
 * Defers a rewarded-ad callback: when run, the captured callback and rewarded ad go to one of
 * three static methods on ha, chosen by the type code.
 */
package ads;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.ha;

public final class RewardedCallbackRunnable implements Runnable {
    public final int type;
    public final RewardedCallback callback;
    public final Rewarded rewarded;

    public RewardedCallbackRunnable(RewardedCallback rewardedCallback, Rewarded rewarded, int i) {
        this.type = i;
        this.callback = rewardedCallback;
        this.rewarded = rewarded;
    }

    @Override
    public final void run() {
        int i = this.type;
        Rewarded rewarded = this.rewarded;
        RewardedCallback rewardedCallback = this.callback;
        // 0 selects b, 1 selects c and every other code a; the callback is always passed before
        // the ad.
        switch (i) {
            case 0:
                ha.b(rewardedCallback, rewarded);
                return;
            case 1:
                ha.c(rewardedCallback, rewarded);
                return;
            default:
                ha.a(rewardedCallback, rewarded);
                return;
        }
    }
}
