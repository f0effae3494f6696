package unnamed;

/** One api client's connection and its failure, if any. */
public class ClientConnection {
    public final ServiceClient client;
    public final int clientId;
    public ConnectionStatus failure;

    public ClientConnection(ServiceClient client, int clientId) {
        this.client = client;
        this.clientId = clientId;
    }

    public void onConnectionFailed(ConnectionStatus status, Exception cause) {
        failure = status;
    }
}
