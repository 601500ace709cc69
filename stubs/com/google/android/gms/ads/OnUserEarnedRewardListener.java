package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): reward listener. */
public interface OnUserEarnedRewardListener {
  void onUserEarnedReward(RewardItem rewardItem);
}
