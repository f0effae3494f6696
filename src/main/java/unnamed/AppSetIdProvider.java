/*
 * Reads and writes the app set id's own preferences file. getAppSetIdInfo starts a new thread that
 * runs ActionRunnable kind 29 and returns at once with the task of a fresh TaskCompletion.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Gives this app's app set id, kept in the "app_set_id_storage" preferences. */
public class AppSetIdProvider {
    public final Context context;

    public AppSetIdProvider(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public static void updateLastUsedTime(Context context) throws AppSetIdException {
        // commit writes synchronously and returns false when the write fails, which becomes an
        // AppSetIdException.
        if (!getPrefs(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    public TaskImpl getAppSetIdInfo() {
        TaskCompletion completion = new TaskCompletion();
        // Each call starts its own thread, so the caller has to wait on the returned task.
        new Thread(new ActionRunnable(this, completion, 29)).start();
        return completion.task;
    }
}
