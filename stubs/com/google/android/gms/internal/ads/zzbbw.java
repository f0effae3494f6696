package com.google.android.gms.internal.ads;

import java.util.HashMap;

/** Stand-in for the ad service's flags and flag store: a flag's value is its set one, else its default. */
public class zzbbw {
    public static final zzbbn zzla = new zzbbn(false);
    public final HashMap<zzbbn, Object> values = new HashMap<>();

    public Object zza(zzbbn flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }
}
