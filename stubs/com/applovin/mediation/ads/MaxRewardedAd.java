package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): a rewarded ad, one instance per ad unit; the viewer watches to the end and is rewarded before the ad is hidden. */
public class MaxRewardedAd extends MaxFullscreenAd {
  private static final java.util.Map<String, MaxRewardedAd> INSTANCES = new java.util.HashMap<>();

  private MaxRewardedAd(String adUnitId) {
    super(adUnitId);
  }

  public static synchronized MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
    MaxRewardedAd ad = INSTANCES.get(adUnitId);
    if (ad == null) {
      ad = new MaxRewardedAd(adUnitId);
      INSTANCES.put(adUnitId, ad);
    }
    return ad;
  }

  @Override
  protected void watched(MaxAd ad) {
    MaxRewardedAdListener rewardedListener = (MaxRewardedAdListener) listener;
    rewardedListener.onRewardedVideoStarted(ad);
    rewardedListener.onRewardedVideoCompleted(ad);
    rewardedListener.onUserRewarded(ad, new MaxReward());
  }
}
