package unnamed;

/** The executors tasks run on. */
public final class TaskExecutorPool {
    public static final DirectExecutor DIRECT = new DirectExecutor();
}
