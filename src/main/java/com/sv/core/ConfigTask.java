/*
 * Runnable that hands a stored JSON payload to a ConfigRequestHelper.Response. Mode 0 reports it
 * as a result and any other mode as a failure, so the delivery can be queued and run later.
 */
package com.sv.core;

import org.json.JSONObject;

public final class ConfigTask implements Runnable {
  public final int mode;
  public final ConfigRequestHelper.Response response;
  public final JSONObject data;

  public ConfigTask(ConfigRequestHelper.Response response, JSONObject data, int mode) {
    this.mode = mode;
    this.response = response;
    this.data = data;
  }

  public final void run() {
    // Reads the final fields into locals and changes nothing, so running the same task twice
    // delivers the payload twice.
    JSONObject data = this.data;
    ConfigRequestHelper.Response response = this.response;
    switch (this.mode) {
      case 0:
        ConfigRequestHelper.notifyResult(response, data);
        break;
      default:
        ConfigRequestHelper.notifyFailure(response, data);
    }

  }
}
