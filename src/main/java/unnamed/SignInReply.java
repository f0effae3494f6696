/*
 * Pairs the sign-in status with an account resolution that holds its own status and a binder; the
 * tests run it against a SignInTask.
 */
package unnamed;

/** The sign-in service's reply. */
public class SignInReply {
    public final ConnectionStatus result;
    public final AccountResolution accountResolution;

    public SignInReply(ConnectionStatus result, AccountResolution accountResolution) {
        this.result = result;
        this.accountResolution = accountResolution;
    }
}
