package hm.mod.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an injected mod's update hook that SplashActivity calls. Its code is not in the
 * tree and its work can't be seen from its caller, so it only notes the call.
 */
public final class up {

  public static void process(Context context) {
    Log.d("hm.mod.update", "update hook called by " + context.getClass().getName());
  }
}
