package unnamed;

/** The context of work that has none. */
public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
