package unnamed;

/** Stand-in for the ad service's pending load: the request to load. */
public class AdRequestHolder {
    public final AdRequestData request;

    public AdRequestHolder(AdRequestData request) {
        this.request = request;
    }
}
