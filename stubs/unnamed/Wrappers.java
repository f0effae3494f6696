package unnamed;

/** Stand-in for the ad service's unwrapper: the way back from a WrappedObject. */
public final class Wrappers {
    public static Object unwrap(WrappedObject wrapped) {
        return wrapped.object;
    }
}
