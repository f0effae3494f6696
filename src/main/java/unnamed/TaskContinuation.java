package unnamed;

/** Makes the next task from a completed task. */
public interface TaskContinuation {
    TaskBase then(TaskBase task) throws Exception;
}
