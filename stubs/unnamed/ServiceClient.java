package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play services' remote api client: keeps what it is handed and whether it is connected. */
public class ServiceClient {
    public final boolean signIn;
    public AccountAccess accessor;
    public Set scopes;
    public boolean connected = true;

    public ServiceClient(boolean signIn) {
        this.signIn = signIn;
    }

    public boolean requiresSignIn() {
        return signIn;
    }

    public Set getDefaultScopes() {
        return new HashSet();
    }

    public void getRemoteService(AccountAccess accessor, Set scopes) {
        this.accessor = accessor;
        this.scopes = scopes;
    }

    public void disconnect(String reason) {
        connected = false;
    }

    public void disconnect() {
        connected = false;
    }
}
