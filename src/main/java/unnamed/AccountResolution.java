package unnamed;

import android.os.IBinder;

/** The account that sign-in resolved, as a binder to its accessor. */
public class AccountResolution {
    public final ConnectionStatus result;
    public final IBinder accessorBinder;

    public AccountResolution(ConnectionStatus result, IBinder accessorBinder) {
        this.result = result;
        this.accessorBinder = accessorBinder;
    }
}
