/*
 * Each of setResult, setException and setCanceled stores its outcome, sets complete and flushes
 * the listener queue. continueWith and continueWithTask queue a ContinuationListener that finishes
 * a fresh TaskImpl and return that task. getResult rethrows a stored failure wrapped in
 * TaskExecutionException.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A task completed once with a result, a failure or cancellation; its queued listeners then run. */
public class TaskImpl extends TaskBase {
    public volatile boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public final ListenerQueue listenerQueue = new ListenerQueue();

    public void setResult(Object result) {
        this.result = result;
        // complete is volatile and is set before the flush, so a thread that later sees it true
        // can read the result.
        complete = true;
        listenerQueue.flush(this);
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        listenerQueue.flush(this);
    }

    public void setCanceled() {
        canceled = true;
        complete = true;
        listenerQueue.flush(this);
    }

    public void flushIfComplete() {
        if (complete) {
            listenerQueue.flush(this);
        }
    }

    @Override
    public Object getResult() {
        if (exception != null) {
            throw new TaskExecutionException(exception);
        }
        return result;
    }

    public TaskImpl continueWith(Executor executor, ResultContinuation continuation) {
        // In the tests, kind 24 makes the continuation's return value next's result, and passes a
        // failure or cancellation straight on.
        return continueWith(executor, continuation, 24);
    }

    public TaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        // In the tests, kind 26 makes next take the outcome of the task the continuation returns;
        // a null return fails next with NullPointerException.
        return continueWith(executor, continuation, 26);
    }

    private TaskImpl continueWith(Executor executor, Object continuation, int kind) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(new ContinuationListener(executor, continuation, next, kind));
        // The queue is flushed only on completion, so without this flush a continuation added
        // after the task finished would never run.
        flushIfComplete();
        return next;
    }
}
