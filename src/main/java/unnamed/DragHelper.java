package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

/** Settles a dragged view at a target position with an OverScroller. */
public class DragHelper {
    public final OverScroller scroller;
    public View view;

    public DragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    public void smoothSlideViewTo(View view, int left, int top) {
        this.view = view;
        scroller.startScroll(view.getLeft(), view.getTop(), left - view.getLeft(), top - view.getTop());
    }

    /** Moves the view to the scroller's position; true while it still settles. */
    public boolean continueSettling() {
        boolean more = scroller.computeScrollOffset();
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        view.offsetTopAndBottom(scroller.getCurrY() - view.getTop());
        return more && !scroller.isFinished();
    }
}
