package unnamed;

import java.util.Collection;

/** Hands items changed by the model to the model's callbacks, on the main thread. */
public class ModelCallbackRunnable implements Runnable {
    public final ActionRunnable outer;
    public final Collection<?> items;
    public final int kind;

    public ModelCallbackRunnable(ActionRunnable outer, Collection<?> items, int kind, boolean unused) {
        this.outer = outer;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((LauncherModel)outer.receiver).callbacks.bindItemsUpdated(items);
    }
}
