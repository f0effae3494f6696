package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** Looks up items' titles and icons through the PackageManager. */
public class IconCache {
    public final Context context;

    public IconCache(Context context) {
        this.context = context;
    }

    /**
     * Sets the title and icon of the activity that the intent resolves to; leaves the item as it was
     * when it resolves to nothing.
     */
    public void getTitleAndIcon(AppWidgetItem item, Intent intent, UserHandleWrapper user, boolean lowRes) {
        PackageManager pm = context.getPackageManager();
        ResolveInfo info = pm.resolveActivity(intent, 0);
        if (info != null) {
            item.title = info.loadLabel(pm);
            item.icon = info.loadIcon(pm);
            item.usesLowRes = lowRes;
        }
    }

    public void process(IconRequest request) {
        getTitleAndIcon(request.item, request.intent, request.user, false);
    }
}
