package unnamed;

import android.content.Intent;

/** Asks the icon cache for an item's title and icon. */
public class IconRequest {
    public final AppWidgetItem item;
    public final Intent intent;
    public final UserHandleWrapper user;

    public IconRequest(AppWidgetItem item, Intent intent, UserHandleWrapper user) {
        this.item = item;
        this.intent = intent;
        this.user = user;
    }
}
