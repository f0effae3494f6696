package unnamed;

/** A task whose host is told when it has run. */
public interface PendingTask extends Runnable {
}
