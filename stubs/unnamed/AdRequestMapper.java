package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for the ad service's request converter: a Bundle of the keywords and the app's package. */
public final class AdRequestMapper {
    public static Bundle convert(Context context, AdRequestData request) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("keywords", new ArrayList<>(request.keywords));
        bundle.putString("package", context.getPackageName());
        return bundle;
    }
}
