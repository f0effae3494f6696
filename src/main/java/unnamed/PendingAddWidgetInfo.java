package unnamed;

import android.appwidget.AppWidgetHostView;

/** A widget being added, with the view bound for it. */
public class PendingAddWidgetInfo extends ItemInfo {
    public AppWidgetHostView boundWidget;
}
