package unnamed;

import com.google.android.gms.internal.ads.zzbtq;

/** Stand-in for the ad service's shared services. */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final zzbtq crashReporter = new zzbtq();
}
