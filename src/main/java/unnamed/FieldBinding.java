package unnamed;

/** Binds a text field to the controller that owns its watcher. */
public class FieldBinding {
    public final Object owner;

    public FieldBinding(Object owner) {
        this.owner = owner;
    }
}
