package com.google.firebase;

import com.sv.base.BaseNative;
import com.sv.manager.AdFullscreenManager;
import com.sv.manager.AllAdManager;

/**
 * The load callbacks AllAdManager hands to the managers it preloads, merged into one class by
 * R8: mode 13 reports a full-screen load, mode 14 a native load.
 */
public final class c implements AdFullscreenManager.FullScreenManagerLoadCallBack, BaseNative.NativeLoadListener {
  public final int mode;

  public c(int mode) {
    this.mode = mode;
  }

  @Override
  public final void loaded(boolean isLoaded) {
    switch (this.mode) {
      case 13:
        AllAdManager.onLoadResult(isLoaded);
        break;
      default:
        AllAdManager.onLoadFailed(isLoaded);
    }
  }
}
