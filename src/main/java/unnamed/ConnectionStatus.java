package unnamed;

import android.app.PendingIntent;

/** The outcome of connecting to Play services: 0 is success; a failure may carry its resolution. */
public class ConnectionStatus extends AbstractStatusBase {
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionStatus(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionStatus(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
