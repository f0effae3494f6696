package unnamed;

/** Takes a delivered result. */
public interface ResultListener {
    void onResult(Object result);
}
