package com.google.android.gms.internal.ads;

import java.util.HashMap;

/** Stand-in for the ad service's metrics: named values. */
public class zzdsk {
    public final HashMap<String, Object> metrics = new HashMap<>();
}
