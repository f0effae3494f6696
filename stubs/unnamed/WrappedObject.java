package unnamed;

/** Stand-in for the ad service's object wrapper: an object handed across as an opaque value. */
public class WrappedObject {
    public final Object object;

    public WrappedObject(Object object) {
        this.object = object;
    }
}
