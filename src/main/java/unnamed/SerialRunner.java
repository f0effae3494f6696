/*
 * Execute wraps each task in a kind-12 ActionRunnable and queues it, and starts it only when
 * nothing is active. As the tests show, the wrapper calls scheduleNext when its task ends, even if
 * the task throws, and scheduleNext then hands the next one on.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks on an executor one at a time, in the order they came. */
public class SerialRunner implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new ActionRunnable(task, this, 12, false));
        // active stays non-null until scheduleNext polls an empty queue, so an execute that
        // arrives while a task runs only queues.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
