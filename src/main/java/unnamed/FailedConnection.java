/*
 * Pairs a failed ConnectionStatus with the client id that ConnectionManager.reportFailure matches
 * connections against.
 */
package unnamed;

/** A client's failed connection. */
public class FailedConnection {
    public final ConnectionStatus result;
    public final int clientId;

    public FailedConnection(ConnectionStatus result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
