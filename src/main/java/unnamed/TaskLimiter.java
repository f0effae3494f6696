package unnamed;

import java.util.ArrayDeque;

/** Runs queued tasks on at most parallelism workers of its dispatcher. */
public class TaskLimiter {
    public final TaskDispatcher dispatcher;
    private final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int workers;

    public TaskLimiter(TaskDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    public void execute(Runnable task) {
        Runnable first;
        synchronized (this) {
            queue.add(task);
            if (workers >= parallelism) {
                return;
            }
            workers++;
            first = queue.poll();
        }
        dispatcher.dispatch(this, new ActionRunnable(first, this, 6));
    }

    /** The next queued task, or null after freeing the calling worker's place. */
    public synchronized Runnable takeNextTask() {
        Runnable next = queue.poll();
        if (next == null) {
            workers--;
        }
        return next;
    }
}
