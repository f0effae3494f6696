package unnamed;

/** How a worker ended. */
public enum WorkResult {
    SUCCESS, FAILURE, RETRY
}
