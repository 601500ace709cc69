package com.applovin.mediation.nativeAds;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): which views of a native layout show which asset. */
public class MaxNativeAdViewBinder {
  final int layoutId;

  private MaxNativeAdViewBinder(int layoutId) {
    this.layoutId = layoutId;
  }

  public static class Builder {
    private final int layoutId;

    public Builder(int layoutId) {
      this.layoutId = layoutId;
    }

    public Builder setTitleTextViewId(int id) {
      return this;
    }

    public Builder setBodyTextViewId(int id) {
      return this;
    }

    public Builder setAdvertiserTextViewId(int id) {
      return this;
    }

    public Builder setIconImageViewId(int id) {
      return this;
    }

    public Builder setMediaContentViewGroupId(int id) {
      return this;
    }

    public Builder setOptionsContentViewGroupId(int id) {
      return this;
    }

    public Builder setCallToActionButtonId(int id) {
      return this;
    }

    public MaxNativeAdViewBinder build() {
      return new MaxNativeAdViewBinder(layoutId);
    }
  }
}
