package unnamed;

import android.widget.FrameLayout;

/** Layout params of a drag layer child, optionally placed at x, y. */
public class DragLayerParams extends FrameLayout.LayoutParams {
    public int x;
    public int y;
    public boolean customPosition;

    public DragLayerParams(int width, int height) {
        super(width, height);
    }
}
