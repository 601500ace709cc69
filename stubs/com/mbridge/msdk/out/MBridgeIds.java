package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK (not served here): the placement and unit of an ad. */
public class MBridgeIds {
  /**
   * Both ids are dropped in this stub, unlike Mintegral's class, which keeps them for its getters.
   */
  public MBridgeIds(String placementId, String unitId) {}
}
