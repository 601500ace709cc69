/*
 * Lets one object act as both a config response listener and an adapter init listener, so
 * SdkHelper can hand the caller's RequestCallBack to either chain. The mode only decides which
 * SdkHelper handler a network response reaches.
 */
package com.sv.core;

import org.json.JSONObject;

/**
 * 多接口逻辑代理类， 一个构造方法，不同的 interface 逻辑，区别执行
 */
public final class CallBackRouter implements ConfigRequestHelper.Response, ThirdAdSdk.OnThirdSDKListener {
  public final int mode;
  public final SdkHelper.RequestCallBack callBack;

  public CallBackRouter(SdkHelper.RequestCallBack callback, int mode) {
    this.mode = mode;
    this.callBack = callback;
  }

  // ThirdAdSdk 接口回调
  public final void onInit(Boolean status) {
    // Ignores mode. Whichever router is currently registered with ThirdAdSdk starts ad loading and
    // the finish callback when adapter init completes.
    SdkHelper.onConfigLoaded(this.callBack, status);
  }

  // ConfigRequestHelper.Response 接口请求实现
  public final void onResponse(boolean status, JSONObject result) {
    // Mode 0 parses and saves config. Every other mode, including the 1 and 2 that SdkHelper uses,
    // only signals finish on success.
    switch (this.mode) {
      case 0:
        SdkHelper.handleConfigResponse(this.callBack, status, result);
        break;
      default:
        SdkHelper.handleKResponse(this.callBack, status, result);
    }

  }
}
