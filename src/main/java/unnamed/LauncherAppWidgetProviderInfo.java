package unnamed;

import android.appwidget.AppWidgetProviderInfo;

/** A widget provider as the launcher sees it. */
public class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {
}
