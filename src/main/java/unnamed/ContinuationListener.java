/*
 * Reacts when onComplete receives a finished task, always running its work through executor. Kinds
 * 0, 1 and 2 forward a success, a failure or a cancellation to the listener held in continuation.
 * Any kind above 2 hands the task and this listener to ActionRunnable. Used as a listener itself,
 * it writes what it receives into its own task.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Waits on a task. A continuation listener runs its continuation (kind 24 or 26) and completes task;
 * a forwarder passes only a success, a failure or a cancellation on to the listener it was given.
 */
public class ContinuationListener implements SuccessListener, FailureListener {
    public final Executor executor;
    public final Object continuation;
    public final TaskImpl task;
    /**
     * The public constructors set kinds 0, 1 and 2 by listener type; any other kind comes only
     * from the package-private constructor.
     */
    private final int kind;

    ContinuationListener(Executor executor, Object continuation, TaskImpl task, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
        this.kind = kind;
    }

    public ContinuationListener(Executor executor, SuccessListener listener) {
        this(executor, listener, null, 0);
    }

    public ContinuationListener(Executor executor, FailureListener listener) {
        this(executor, listener, null, 1);
    }

    public ContinuationListener(Executor executor, ContinuationListener listener) {
        this(executor, listener, null, 2);
    }

    public void onComplete(TaskImpl done) {
        // A cancelled task without an exception reaches only kind 2; a task with an exception
        // reaches kind 1, and also kind 2 if it was cancelled.
        if (kind > 2) {
            executor.execute(new ActionRunnable(done, this, kind));
        } else if (kind == 0 && !done.canceled && done.exception == null) {
            executor.execute(() -> ((SuccessListener)continuation).onSuccess(done.result));
        } else if (kind == 1 && done.exception != null) {
            executor.execute(() -> ((FailureListener)continuation).onFailure(done.exception));
        } else if (kind == 2 && done.canceled) {
            executor.execute(((ContinuationListener)continuation)::onCanceled);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // task is null for listeners from the three public constructors, so this and the next two
        // callbacks need a listener built with a task.
        task.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        task.setException(exception);
    }

    public void onCanceled() {
        task.setCanceled();
    }
}
