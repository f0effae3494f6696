package unnamed;

import java.util.ArrayDeque;

/** Listeners waiting for a task; each is handed the completed task once, in order. */
public class ListenerQueue {
    private final ArrayDeque<ContinuationListener> queue = new ArrayDeque<>();

    public synchronized void add(ContinuationListener listener) {
        queue.add(listener);
    }

    public void flush(TaskImpl task) {
        ContinuationListener listener;
        while ((listener = poll()) != null) {
            listener.onComplete(task);
        }
    }

    private synchronized ContinuationListener poll() {
        return queue.poll();
    }
}
