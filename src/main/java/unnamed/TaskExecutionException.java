package unnamed;

/** Wraps a task's failure for getResult. */
public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
