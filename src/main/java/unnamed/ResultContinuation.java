package unnamed;

/** Makes a value from a completed task. */
public interface ResultContinuation {
    Object then(TaskBase task) throws Exception;
}
