/*
 * Wraps a ConfigRequestHelper.Response and forwards each callback to one of two static handlers in
 * ConfigRequestHelper, picked by a mode that is fixed when the object is built.
 */
package com.sv.core;

import org.json.JSONObject;

/**
 * ConfigRequestHelper.Response 代理类，同一function(boolean status, JSONObject result), 区分逻辑
 */
public final class ResponseRouter implements ConfigRequestHelper.Response {
  public final int mode;
  public final ConfigRequestHelper.Response response;

  public ResponseRouter(ConfigRequestHelper.Response response, int mode) {
    this.mode = mode;
    this.response = response;
  }

  @Override
  public final void onResponse(boolean status, JSONObject result) {
    // Only mode 0 goes to handleConfigResponse; any other value, negatives included, falls to
    // handleKResponse.
    switch (this.mode) {
      case 0:
        ConfigRequestHelper.handleConfigResponse(this.response, status, result);
        break;
      default:
        ConfigRequestHelper.handleKResponse(this.response, status, result);
    }

  }
}
