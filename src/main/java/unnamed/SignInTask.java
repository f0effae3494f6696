/*
 * Holds what a sign-in reply acts on: the connection state it updates or fails, the sign-in client
 * it disconnects, and the scopes handed to the connected client.
 */
package unnamed;

import java.util.Set;

/** A sign-in under way for a client's connection. */
public class SignInTask {
    public final ServiceConnectionState callback;
    public final ServiceClient signInClient;
    public final Set scopes;

    public SignInTask(ServiceConnectionState callback, ServiceClient signInClient, Set scopes) {
        this.callback = callback;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
