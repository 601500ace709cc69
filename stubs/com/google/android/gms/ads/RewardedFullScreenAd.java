package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for Google Mobile Ads (play-services-ads is not served here): the rewarded formats.
 * The viewer watches to the end: after the impression the reward (one "reward") is earned,
 * then the ad is dismissed.
 */
public abstract class RewardedFullScreenAd extends FullScreenAd {
  protected RewardedFullScreenAd(String adUnitId) {
    super(adUnitId);
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    showContent(activity, () -> listener.onUserEarnedReward(new RewardItem() {
      @Override
      public int getAmount() {
        return 1;
      }

      @Override
      public String getType() {
        return "reward";
      }
    }));
  }
}
