package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the ad service's loader wrapper: the remote loader and its context. */
public class AdLoaderWrapper {
    public final Context context;
    public final Loader loader;

    public AdLoaderWrapper(Context context, Loader loader) {
        this.context = context;
        this.loader = loader;
    }

    /** Stand-in for the remote ad loader: keeps the request it is given. */
    public static class Loader {
        public Bundle request;

        public void loadAd(Bundle request) throws RemoteException {
            this.request = request;
        }
    }
}
