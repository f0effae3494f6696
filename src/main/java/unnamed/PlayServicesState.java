/*
 * Scans every installer session on the device and returns true at the first one for the Play
 * services package; with no such session it returns false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInstaller;

/** Whether Play services is being installed or updated. */
public final class PlayServicesState {
    public static boolean isUpdating(Context context) {
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if (ApiAvailability.PACKAGE.equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}
