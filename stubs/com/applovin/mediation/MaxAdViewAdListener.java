package com.applovin.mediation;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): banner listener. */
public interface MaxAdViewAdListener extends MaxAdListener {
  void onAdExpanded(MaxAd ad);

  void onAdCollapsed(MaxAd ad);
}
