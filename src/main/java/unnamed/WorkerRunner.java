package unnamed;

/** Runs one worker and completes its future with the worker's result. */
public class WorkerRunner {
    public final WorkSpec spec;
    public WorkResult result = WorkResult.FAILURE;
    public final ResultFuture future = new ResultFuture();

    public WorkerRunner(WorkSpec spec) {
        this.spec = spec;
    }

    public void onWorkFinished() {
        future.complete(result);
    }
}
