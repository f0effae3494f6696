package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Runs its callback once Play services is added, and unregisters from context. */
public class PackageAddedReceiver extends BroadcastReceiver {
    public Context context;
    private final Runnable callback;

    public PackageAddedReceiver(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context received, Intent intent) {
        // The scheme-specific part of a package URI is the package name, so broadcasts about any
        // other package are ignored.
        if (!ApiAvailability.PACKAGE.equals(intent.getData().getSchemeSpecificPart())) {
            return;
        }
        synchronized (this) {
            // Under the lock, the first matching broadcast unregisters and clears context; later
            // ones find null and return, so the callback runs once, and only if context was set.
            if (context == null) {
                return;
            }
            context.unregisterReceiver(this);
            context = null;
        }
        callback.run();
    }
}
