package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/** Stand-in for the ad service's click tagger: adds one query parameter naming itself. */
public class zzffk {
    public final String name;

    public zzffk(String name) {
        this.name = name;
    }

    public Uri zza(Uri uri, Context context, View view, Activity activity) throws zzaup {
        if (uri.isOpaque()) {
            throw new zzaup("Cannot tag an opaque uri");
        }
        return uri.buildUpon().appendQueryParameter(name, "1").build();
    }
}
