/*
 * Builds the home screen in onCreate. It makes an icon cache, a model that gets this activity and
 * that cache, and a widget host that listens for widget updates until the activity is destroyed.
 * It also makes a workspace, which becomes the only child of a frame layout used as the content
 * view. Items the model reports as changed come back through bindItemsUpdated, which passes them
 * straight to the workspace.
 */
package com.luutinhit.launcher6;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.Collection;

import unnamed.IconCache;
import unnamed.LauncherModel;

/**
 * The home screen activity and the app's start: makes the icon cache, the model, the widget host and
 * the workspace inside the drag layer.
 */
public class Launcher extends Activity {
    public IconCache iconCache;
    public LauncherModel model;
    private AppWidgetHost appWidgetHost;
    private Workspace workspace;
    private FrameLayout dragLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iconCache = new IconCache(this);
        model = new LauncherModel(this, iconCache);
        // 1024 is the host id; the host and the widget ids it allocates are tied together by it.
        appWidgetHost = new AppWidgetHost(this, 1024);
        // Listening starts here and stops in onDestroy, before super.onDestroy, so widget updates
        // reach the host only while the activity lives.
        appWidgetHost.startListening();
        workspace = new Workspace(this);
        dragLayer = new FrameLayout(this);
        dragLayer.addView(workspace);
        setContentView(dragLayer);
    }

    @Override
    protected void onDestroy() {
        appWidgetHost.stopListening();
        super.onDestroy();
    }

    public AppWidgetHost getAppWidgetHost() {
        return appWidgetHost;
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    public FrameLayout getDragLayer() {
        return dragLayer;
    }

    /**
     * Needs onCreate to have run, since workspace is null until then.
     */
    public void bindItemsUpdated(Collection<?> items) {
        workspace.updateItems(items);
    }
}
