package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): a native ad view: the binder's layout, inflated; no assets are filled in. */
public class MaxNativeAdView extends FrameLayout {
  public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
    super(context);
    if (binder.layoutId != 0) {
      LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }
  }
}
