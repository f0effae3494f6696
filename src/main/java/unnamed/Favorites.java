/*
 * Builds the favorites provider's URIs: the table's URI, and a row's URI made by appending its id,
 * which LauncherProvider.delete reads back.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;

/** URIs of LauncherProvider's favorites table. */
public final class Favorites {
    public static final Uri CONTENT_URI = Uri.parse("content://com.luutinhit.launcher6.settings/favorites");

    public static Uri getContentUri(long id) {
        return ContentUris.withAppendedId(CONTENT_URI, id);
    }
}
