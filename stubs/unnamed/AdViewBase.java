package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ad service's ad view. */
public class AdViewBase extends FrameLayout {
    public final Controller adController = new Controller();

    public AdViewBase(Context context) {
        super(context);
    }

    /** Stand-in for the ad view's controller: keeps the loaded request once it has an ad unit id. */
    public static class Controller {
        public String adUnitId;
        public AdRequestData request;

        public void loadAd(AdRequestData request) {
            if (adUnitId == null) {
                throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
            }
            this.request = request;
        }
    }
}
