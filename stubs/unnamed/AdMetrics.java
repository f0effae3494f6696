package unnamed;

import com.google.android.gms.internal.ads.zzdsk;

/** Stand-in for the ad service's metrics recorder. */
public final class AdMetrics {
    public static void recordDuration(zzdsk metrics, String name, long millis) {
        metrics.metrics.put(name, millis);
    }
}
