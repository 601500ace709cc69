package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): an ad request. */
public class AdRequest {
  public static final int ERROR_CODE_INVALID_REQUEST = 1;

  public static class Builder {
    public Builder addNetworkExtrasBundle(Class<?> adapterClass, android.os.Bundle extras) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
