package com.mbridge.msdk.mbbid.out;

/** Stand-in for the Mintegral SDK (not served here): a banner bid request. */
public class BannerBidRequestParams {
  final String placementId;
  final String unitId;

  public BannerBidRequestParams(String placementId, String unitId, int width, int height) {
    this.placementId = placementId;
    this.unitId = unitId;
  }
}
