package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

/**
 * Ends the wait for a Play services update: clears the failing result, sends message 3 and
 * dismisses the progress dialog.
 */
public class UpdateCompleteCallback implements Runnable {
    public final ActionRunnable outer;
    public final AlertDialog dialog;

    public UpdateCompleteCallback(ActionRunnable outer, AlertDialog dialog, boolean unused) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ConnectionErrorCallback callback = (ConnectionErrorCallback)outer.receiver;
        callback.failingResult.set(null);
        Handler handler = callback.apiManager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
