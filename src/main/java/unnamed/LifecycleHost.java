/*
 * Wraps an activity so connection code can start activities for a result through it; each call
 * goes straight to the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** The activity that connection callbacks act in. */
public class LifecycleHost {
    public final Activity activity;

    public LifecycleHost(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
