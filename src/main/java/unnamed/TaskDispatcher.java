package unnamed;

import java.util.concurrent.Executor;

/** Hands blocks of work to an executor. */
public class TaskDispatcher {
    public final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Object context, Runnable block) {
        executor.execute(block);
    }
}
