package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * The connections of the api clients, by api. Message 3, sent when a Play services update ends,
 * clears every connection's failure.
 */
public class ConnectionManager {
    public final HashMap<ApiIdentifier, ClientConnection> clients = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 3) {
            for (ClientConnection connection : clients.values()) {
                connection.failure = null;
            }
        }
        return true;
    });

    public void reportFailure(ConnectionStatus status, int clientId) {
        for (ClientConnection connection : clients.values()) {
            if (connection.clientId == clientId) {
                connection.onConnectionFailed(status, null);
            }
        }
    }
}
