/*
 * A single shared logger for worker outcomes. Each logging method writes a fixed message under one
 * tag, at debug, info or error level, and the overloads that take a Throwable attach its stack
 * trace.
 */
package unnamed;

import android.util.Log;

/** Logs what happens to workers. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();
    private static final String TAG = "WorkerRunner";

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug() {
        Log.d(TAG, "Worker finished");
    }

    public void info(Throwable throwable) {
        Log.i(TAG, "Work was cancelled", throwable);
    }

    public void error() {
        Log.e(TAG, "Worker returned a null result");
    }

    public void error(Throwable throwable) {
        Log.e(TAG, "Work failed", throwable);
    }
}
