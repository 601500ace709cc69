package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): an ad request. */
public class AdRequest {
  public static final int ERROR_CODE_INVALID_REQUEST = 1;

  private final java.util.Map<Class<?>, android.os.Bundle> networkExtras;

  private AdRequest(java.util.Map<Class<?>, android.os.Bundle> networkExtras) {
    this.networkExtras = networkExtras;
  }

  public static class Builder {
    private final java.util.Map<Class<?>, android.os.Bundle> networkExtras = new java.util.HashMap<>();

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, android.os.Bundle extras) {
      networkExtras.put(adapterClass, extras);
      return this;
    }

    public AdRequest build() {
      return new AdRequest(networkExtras);
    }
  }
}
