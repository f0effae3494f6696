package unnamed;

/** A task's outcome as its continuations see it. */
public abstract class TaskBase {
    public abstract Object getResult();
}
