/*
 * Wraps a binder so it can be used as an AccountAccess, and asBinder hands back that same binder;
 * the descriptor and code arguments are not kept.
 */
package unnamed;

import android.os.IBinder;

/** An AccountAccess reached through another process's binder. */
public class AccountAccessStub implements AccountAccess {
    private final IBinder binder;

    public AccountAccessStub(IBinder binder, String descriptor, int code) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
