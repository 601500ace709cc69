package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.AdConfig;

/** Stand-in for the Bigo Ads SDK (not served here): consent and initialisation, which completes on the main thread; no ad service is reached. */
public class BigoAdSdk {
  private static Context appContext;

  public interface InitListener {
    void onInitialized();
  }

  public static void setUserConsent(Context context, ConsentOptions option, boolean consent) {}

  public static void initialize(Context context, AdConfig config, InitListener listener) {
    appContext = context.getApplicationContext();
    new Handler(Looper.getMainLooper()).post(listener::onInitialized);
  }

  /** The context the SDK was initialised with, for the views its ads make. */
  public static Context getContext() {
    return appContext;
  }
}
