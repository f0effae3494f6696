/*
 * Picks the text for a connection error code: code 18 has its own updating message, and every
 * other code is formatted into the general error string.
 */
package unnamed;

import android.content.Context;

import com.luutinhit.launcher6.R;

/** Texts of Play services' connection errors. */
public final class ErrorMessages {
    public static String getMessage(Context context, int code) {
        if (code == 18) {
            return context.getString(R.string.play_services_updating);
        }
        return context.getString(R.string.play_services_error, code);
    }
}
