package sg.bigo.ads.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for the Bigo Ads SDK (not served here): a native ad. The stand-in has no creative,
 * so its texts are empty; registering its views reports the impression.
 */
public class NativeAd extends Ad {
  public void setAdInteractionListener(AdInteractionListener listener) {
    this.listener = listener;
  }

  public String getTitle() {
    return "";
  }

  public String getDescription() {
    return "";
  }

  public String getCallToAction() {
    return "";
  }

  public String getWarning() {
    return "";
  }

  public String getAdvertiser() {
    return "";
  }

  public void registerViewForInteraction(ViewGroup adView, MediaView mediaView, ImageView iconView,
      AdOptionsView optionsView, List<View> clickableViews) {
    if (listener != null) {
      listener.onAdImpression();
    }
  }
}
