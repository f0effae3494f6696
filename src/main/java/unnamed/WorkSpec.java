package unnamed;

/** Describes a worker to run. */
public class WorkSpec {
    public final String workerClassName;

    public WorkSpec(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
