package unnamed;

/** Takes a task's result. */
public interface SuccessListener {
    void onSuccess(Object result);
}
