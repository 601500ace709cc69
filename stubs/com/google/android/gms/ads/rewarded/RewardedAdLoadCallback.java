package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): rewarded load callback. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {}
