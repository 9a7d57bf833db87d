/*
 * Deferred native ad load with no activity check: execute has the manager prepare the ad for this
 * id, loads through the shared static nativeAdLoader, then tells the manager's listener, if one is
 * set, about the request as 1 for automatic or 0 otherwise.
 */
package ads.applovin;

import adcore.AdCallback;

public final class AppOpenLoadTask implements AdSdkManager.LoadTask {
    public final String adId;
    public final boolean autoRequest;
    public final NativeAdManager owner;

    public AppOpenLoadTask(NativeAdManager owner, String adId, boolean autoRequest) {
        this.owner = owner;
        this.adId = adId;
        this.autoRequest = autoRequest;
    }

    @Override
    public final void execute() {
        NativeAdManager manager = owner;
        String adId = this.adId;
        boolean autoRequest = this.autoRequest;
        manager.prepareAd(adId, autoRequest);
        NativeAdManager.nativeAdLoader.loadAd();

        AdCallback callback = manager.listener;
        if (callback != null) {
            callback.requestAd(autoRequest ? 1 : 0, adId);
        }
    }
}
