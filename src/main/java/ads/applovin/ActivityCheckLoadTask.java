/*
 * Defers an app-open ad load until it runs: execute loads only when the owning manager reports a
 * current activity, then reports the request through dispatchRequest, passing 1 for an automatic
 * request and 0 otherwise.
 */
package ads.applovin;

public final class ActivityCheckLoadTask implements AdSdkManager.LoadTask {
    public final String adId;
    public final boolean autoRequest;
    public final AppOpenAdManager owner;

    public ActivityCheckLoadTask(AppOpenAdManager owner, String adId, boolean autoRequest) {
        this.owner = owner;
        this.adId = adId;
        this.autoRequest = autoRequest;
    }

    @Override
    public final void execute() {
        AppOpenAdManager manager = owner;
        if (manager.getActivity() != null) {
            String adId = this.adId;
            boolean autoRequest = this.autoRequest;
            manager.createAd(adId, autoRequest).loadAd();
            manager.dispatchRequest(autoRequest ? 1 : 0, adId);
        }
    }
}
