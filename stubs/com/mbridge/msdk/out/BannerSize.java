package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK (not served here): a banner size. */
public class BannerSize {
  public BannerSize(int type, int width, int height) {}
}
