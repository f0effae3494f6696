package unnamed;

import java.util.Set;

/**
 * A client's way to its remote service: connected, and the account accessor and scopes from
 * sign-in.
 */
public class ServiceConnectionState {
    public final ConnectionManager manager;
    public final ApiIdentifier apiKey;
    public final ServiceClient client;
    public boolean connected;
    public AccountAccess accessor;
    public Set scopes;

    public ServiceConnectionState(ConnectionManager manager, ApiIdentifier apiKey, ServiceClient client) {
        this.manager = manager;
        this.apiKey = apiKey;
        this.client = client;
    }

    public void onFailure(ConnectionStatus status) {
        ClientConnection connection = manager.clients.get(apiKey);
        if (connection != null) {
            connection.onConnectionFailed(status, null);
        }
    }
}
