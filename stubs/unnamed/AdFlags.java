package unnamed;

import com.google.android.gms.internal.ads.zzbbw;

/** Stand-in for the ad service's flag holder. */
public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();
    public final zzbbw flagStore = new zzbbw();
}
