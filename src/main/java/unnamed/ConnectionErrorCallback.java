/*
 * Holds the failed connection that is being resolved in failingResult. When the error dialog is
 * cancelled, hands that connection to the ConnectionManager with its client id. It also keeps a
 * started flag, the host whose activity it exposes, and an ApiAvailability.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves failed connections in its host's activity while started; a cancelled error dialog
 * reports the failing connection.
 */
public class ConnectionErrorCallback implements DialogInterface.OnCancelListener {
    public boolean started;
    public final LifecycleHost host;
    public final ApiAvailability apiAvailability = new ApiAvailability();
    public final AtomicReference<FailedConnection> failingResult = new AtomicReference<>();
    public final ConnectionManager apiManager;

    public ConnectionErrorCallback(LifecycleHost host, ConnectionManager apiManager) {
        this.host = host;
        this.apiManager = apiManager;
    }

    public Activity getActivity() {
        return host.activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // getAndSet empties the slot atomically, so two cancels, even on different threads, report
        // a stored failure at most once.
        FailedConnection failed = failingResult.getAndSet(null);
        if (failed != null) {
            apiManager.reportFailure(failed.result, failed.clientId);
        }
    }
}
