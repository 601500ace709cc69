package com.android.unitmdf;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an injected native module that SplashActivity starts. Its code is not in the tree
 * and its work can't be seen from its caller, so it only notes the call.
 */
public final class UnityPlayerNative {

  public static void Init(Context context) {
    Log.d("UnityPlayerNative", "Init called by " + context.getClass().getName());
  }
}
