/*
 * Maps a connection error code to a way to fix it. getErrorResolutionIntent picks an intent aimed
 * at the Play services package. showErrorDialog shows an alert with the code's message, and its OK
 * button starts that intent through the host with request code 2.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Says how the user can fix Play services for a connection error code. */
public class ApiAvailability {
    public static final String PACKAGE = "com.google.android.gms";

    /** Codes 1 (missing) and 2 (out of date) open the store; 3 (disabled) the app's settings. */
    public Intent getErrorResolutionIntent(Context context, String source, int code) {
        if (code == 1 || code == 2) {
            // setPackage limits the view intent to the store app named there, so no other handler
            // of market URIs is offered.
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)).setPackage("com.android.vending");
        }
        if (code == 3) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", PACKAGE, null));
        }
        return null;
    }

    public void showErrorDialog(Activity activity, LifecycleHost host, int code, DialogInterface.OnCancelListener cancel) {
        Intent intent = getErrorResolutionIntent(activity, null, code);
        Dialog dialog = new AlertDialog.Builder(activity).setMessage(ErrorMessages.getMessage(activity, code))
                .setPositiveButton(android.R.string.ok, (d, which) -> host.startActivityForResult(intent, 2)).create();
        showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancel);
    }

    /**
     * The tag is not used: only the cancel listener is attached before the dialog is shown
     * directly, so pressing OK does not call that listener.
     */
    public static void showDialogFragment(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener cancel) {
        dialog.setOnCancelListener(cancel);
        dialog.show();
    }
}
