package com.mbridge.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Mintegral SDK (not served here): SDK set-up; no ad service is reached. */
public class MBridgeSDK {
  public void setUserPrivateInfoType(Context context, String key, int type) {}

  public void setAllowAcquireIds(boolean allow) {}

  public void setConsentStatus(Context context, int status) {}

  public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
    Map<String, String> map = new HashMap<>();
    map.put("appId", appId);
    map.put("appKey", appKey);
    return map;
  }

  public void init(Map<String, String> configuration, Context context) {}
}
