package app.ads.bidding;

/**
 * One ad network unit of a bidding round: its id and its priority, higher first.
 */
public final class AdNetworkConfig {
    public final String adUnitId;
    /** The same unit id, under the name that some adapters read. */
    public final String placementId;
    public final float priority;

    public AdNetworkConfig(String adUnitId, float priority) {
        this.adUnitId = adUnitId;
        this.placementId = adUnitId;
        this.priority = priority;
    }
}
