/*
 * Wraps an Android UserHandle; current() builds one for the profile the calling process runs
 * under.
 */
package unnamed;

import android.os.Process;
import android.os.UserHandle;

/** A user profile. */
public class UserHandleWrapper {
    public final UserHandle user;

    public UserHandleWrapper(UserHandle user) {
        this.user = user;
    }

    public static UserHandleWrapper current() {
        return new UserHandleWrapper(Process.myUserHandle());
    }
}
