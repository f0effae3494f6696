package com.google.android.gms.internal.ads;

/** Stand-in for the ad service's flag: a flag with its default value. */
public class zzbbn {
    public final Object defaultValue;

    public zzbbn(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
