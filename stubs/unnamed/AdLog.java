package unnamed;

import android.util.Log;

/** Stand-in for the ad service's logger. */
public final class AdLog {
    public static final String TAG = "Ads";

    public static void logError() {
        Log.e(TAG, "Failed to load ad");
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
