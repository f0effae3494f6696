package com.google.android.gms.common.api;

import android.app.Activity;

/**
 * Stand-in for Play services' resolution activity: a plain Activity that connection failures are
 * started through.
 */
public class GoogleApiActivity extends Activity {
}
