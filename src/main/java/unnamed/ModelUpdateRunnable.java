package unnamed;

import java.util.ArrayList;

/** Hands items reloaded for a user to the model's callbacks. */
public class ModelUpdateRunnable extends ModelCallbackRunnable {
    public final UserHandleWrapper user;

    public ModelUpdateRunnable(ActionRunnable outer, ArrayList<?> items, UserHandleWrapper user, int kind, boolean unused) {
        super(outer, items, kind, unused);
        this.user = user;
    }
}
