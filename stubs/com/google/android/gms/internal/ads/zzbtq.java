package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

/** Stand-in for the ad service's crash reporter: keeps what it is told. */
public class zzbtq {
    private static final zzbtq INSTANCE = new zzbtq();
    public final ArrayList<Throwable> reports = new ArrayList<>();

    public static zzbtq zza(Context context) {
        return INSTANCE;
    }

    public void zzh(Throwable throwable, String where) {
        reports.add(throwable);
    }

    public void zzw(Throwable throwable, String where) {
        reports.add(throwable);
    }
}
