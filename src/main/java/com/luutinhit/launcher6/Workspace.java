/*
 * A frame layout holding the home screen's item views. Drop actions can be held back: while
 * deferActions is set, one action may wait in deferredAction until endDeferral runs it. The view
 * also switches its children to hardware layers during state changes and sizes an item from the
 * grid. It retitles shortcut views when the model reports changed items.
 */
package com.luutinhit.launcher6;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collection;

import unnamed.AppWidgetItem;
import unnamed.DeferredDropAction;
import unnamed.ItemInfo;

/** The home screen's page of items, laid out on a 4 by 5 grid. */
public class Workspace extends FrameLayout {
    public boolean deferActions;
    public DeferredDropAction deferredAction;
    public boolean isSwitchingState;

    public Workspace(Context context) {
        super(context);
    }

    /** Stops deferring drop actions and runs the one stored meanwhile, once. */
    public void endDeferral() {
        deferActions = false;
        DeferredDropAction action = deferredAction;
        // The field is cleared before run, so an action that calls endDeferral again from inside
        // run is not run a second time.
        deferredAction = null;
        if (action != null) {
            action.run();
        }
    }

    public void updateChildrenLayers(boolean switching) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayerType(switching ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
        }
    }

    public int[] estimateItemSize(ItemInfo info, boolean unused) {
        // Integer division after the multiply: on a 1080 by 1500 view a 2 by 1 item gives 1080*2/4
        // = 540 by 1500*1/5 = 300; before layout both are 0.
        return new int[] {getWidth() * info.spanX / 4, getHeight() * info.spanY / 5};
    }

    public void updateItems(Collection<?> items) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is retitled only if its tag is in items, the tag is an AppWidgetItem, and
            // the child is a TextView.
            if (items.contains(child.getTag()) && child instanceof TextView && child.getTag() instanceof AppWidgetItem) {
                ((TextView)child).setText(((AppWidgetItem)child.getTag()).title);
            }
        }
    }
}
