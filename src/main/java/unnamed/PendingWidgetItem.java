package unnamed;

import android.content.ComponentName;

/** A widget whose provider app is still being installed. */
public class PendingWidgetItem extends ItemInfo {
    public ComponentName providerName;
    public int installProgress;
}
