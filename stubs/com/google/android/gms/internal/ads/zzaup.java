package com.google.android.gms.internal.ads;

/** Stand-in for the ad service's click-tagging failure. */
public class zzaup extends Exception {
    public zzaup(String message) {
        super(message);
    }
}
