package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzffk;

import java.util.Map;

/** Stand-in for the ad service's click-tagging script interface. */
public class TaggingJsInterface {
    public final WebView webView;
    public final Context context;
    public final zzffk clickHandler;
    public final zzffk clickSignals;
    public final ClickListener clickListener;

    public TaggingJsInterface(WebView webView, zzffk clickHandler, zzffk clickSignals, ClickListener clickListener) {
        this.webView = webView;
        this.context = webView.getContext();
        this.clickHandler = clickHandler;
        this.clickSignals = clickSignals;
        this.clickListener = clickListener;
    }

    /** Stand-in for the ad service's click listener: keeps the clicked url. */
    public static class ClickListener {
        public String url;

        public void onClick(String url, Map<String, String> extras) {
            this.url = url;
        }
    }
}
