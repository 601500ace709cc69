package sg.bigo.ads.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Bigo Ads SDK (not served here): a view of a native layout; it draws nothing. */
public class AdOptionsView extends FrameLayout {
  public AdOptionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
