package unnamed;

/** The producer's side of a task. */
public class TaskCompletion {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
