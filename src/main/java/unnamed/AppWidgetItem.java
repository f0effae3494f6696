/*
 * Holds a shortcut's launch intents, install status bits and progress, and the title and icon
 * shown for it, which updateIcon fills from the IconCache.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/** An app shortcut on the home screen, possibly still being installed. */
public class AppWidgetItem extends ItemInfo {
    public Intent intent;
    public Intent promisedIntent;
    public int status;
    public int installProgress;
    public boolean usesLowRes;
    public int version;
    public CharSequence title;
    public Drawable icon;
    public UserHandleWrapper user;

    public ComponentName getTargetComponent() {
        // A non-null promisedIntent takes precedence over intent; with both null, the result is
        // null.
        Intent target = promisedIntent != null ? promisedIntent : intent;
        return target == null ? null : target.getComponent();
    }

    public boolean hasStatusFlag(int flag) {
        // status is a bit set: with status 5, bits 1 and 4, flag 4 gives true and flag 2 gives
        // false.
        return (status & flag) != 0;
    }

    public void updateIcon(IconCache cache) {
        cache.getTitleAndIcon(this, intent, user, usesLowRes);
    }
}
