package unnamed;

/** Takes a task's failure. */
public interface FailureListener {
    void onFailure(Exception exception);
}
