package com.applovin.mediation;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): revenue listener. */
public interface MaxAdRevenueListener {
  void onAdRevenuePaid(MaxAd ad);
}
