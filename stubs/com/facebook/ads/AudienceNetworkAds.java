package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Meta Audience Network (audience-network-sdk 6.16 to 6.20 are not served here): initialisation, which succeeds on the main thread; no ad service is reached. */
public class AudienceNetworkAds {
  public interface InitResult {
    boolean isSuccess();
  }

  public interface InitListener {
    void onInitialized(InitResult result);
  }

  public static InitSettingsBuilder buildInitSettings(Context context) {
    return new InitSettingsBuilder();
  }

  public static class InitSettingsBuilder {
    private InitListener listener;

    public InitSettingsBuilder withInitListener(InitListener listener) {
      this.listener = listener;
      return this;
    }

    public void initialize() {
      InitListener initListener = listener;
      if (initListener != null) {
        // Always reports success, while the real SDK can report a failed initialisation.
        new Handler(Looper.getMainLooper()).post(() -> initListener.onInitialized(() -> true));
      }
    }
  }
}
