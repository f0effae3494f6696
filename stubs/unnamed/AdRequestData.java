package unnamed;

import java.util.List;

/** Stand-in for the ad service's ad request: its keywords. */
public class AdRequestData {
    public final List<String> keywords;

    public AdRequestData(List<String> keywords) {
        this.keywords = keywords;
    }
}
