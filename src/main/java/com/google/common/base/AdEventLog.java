package com.google.common.base;

import com.sv.common.AdType;
import com.sv.entity.AdLogParams;
import com.sv.utils.AdSdkEventUtils;

/**
 * The ad SDK's event helper, relocated here by R8: the adapters log adLoad, adFill, adShow, ...
 * with the ad type added to their parameters.
 */
public final class AdEventLog {
  private AdEventLog() {}

  public static void log(AdType adType, AdLogParams.Builder typed, AdLogParams.Builder builder, String eventName) {
    AdSdkEventUtils.log(eventName, builder.setAdType(adType.getType()).build().toBundle());
  }
}
