package com.google.android.material.behavior;

import android.view.View;

import unnamed.ActionRunnable;
import unnamed.DragHelper;

/**
 * Stand-in for the material library's swipe-to-dismiss behaviour: only the release that settles a
 * swiped view.
 */
public class SwipeDismissBehavior {
    public DragHelper viewDragHelper;

    public void onViewReleased(View child, int targetLeft) {
        if (viewDragHelper != null) {
            viewDragHelper.smoothSlideViewTo(child, targetLeft, child.getTop());
            child.postOnAnimation(new ActionRunnable(this, child, true));
        }
    }
}
