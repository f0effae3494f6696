package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ad service's overlay: the container ad views are shown in. */
public class AdOverlayHost {
    public final FrameLayout container;

    public AdOverlayHost(Context context) {
        this.container = new FrameLayout(context);
    }
}
