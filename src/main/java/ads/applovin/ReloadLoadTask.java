/*
 * Deferred interstitial load that runs unconditionally: execute creates the ad, starts its load,
 * then reports the request through dispatchRequest with 1 for an automatic and 0 for a manual
 * request.
 */
package ads.applovin;

public final class ReloadLoadTask implements AdSdkManager.LoadTask {
    public final String adId;
    public final boolean autoRequest;
    public final InterstitialAdManager owner;

    public ReloadLoadTask(InterstitialAdManager owner, String adId, boolean autoRequest) {
        this.owner = owner;
        this.adId = adId;
        this.autoRequest = autoRequest;
    }

    @Override
    public final void execute() {
        InterstitialAdManager manager = owner;
        String adId = this.adId;
        boolean autoRequest = this.autoRequest;
        manager.createAd(adId, autoRequest).loadAd();
        manager.dispatchRequest(autoRequest ? 1 : 0, adId);
    }
}
