package unnamed;

import android.os.IInterface;

/** Gives a remote service the signed-in account. */
public interface AccountAccess extends IInterface {
}
