package unnamed;

import android.view.View;

import com.luutinhit.launcher6.Launcher;

/** Binds an allocated widget id to a view in the Launcher's drag layer. */
public class WidgetBindTask {
    public final PendingAddWidgetInfo pendingInfo;
    public int widgetId;
    public final Launcher launcher;
    public final View view;

    public WidgetBindTask(PendingAddWidgetInfo pendingInfo, int widgetId, Launcher launcher, View view) {
        this.pendingInfo = pendingInfo;
        this.widgetId = widgetId;
        this.launcher = launcher;
        this.view = view;
    }
}
