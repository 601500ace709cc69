package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): the reward of a rewarded ad. */
public interface RewardItem {
  int getAmount();

  String getType();
}
