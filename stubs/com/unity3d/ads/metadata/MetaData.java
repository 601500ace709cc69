package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Unity Ads' MetaData (not served here): the consent flags the MAX adapter sets
 * for Unity's network. They are kept and go nowhere.
 */
public class MetaData {
  private final Map<String, Object> values = new HashMap<>();

  public MetaData(Context context) {}

  public boolean set(String key, Object value) {
    values.put(key, value);
    return true;
  }

  public void commit() {}
}
