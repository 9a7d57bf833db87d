/*
 * Deferred rewarded-ad load that runs only while the owning manager's weakly held activity is
 * alive: execute creates the ad, starts its load, then calls startLoading so the id is flagged as
 * loading and its callback hears of the request.
 */
package ads.applovin;

import android.app.Activity;

public final class ActivityLoadTask implements AdSdkManager.LoadTask {
    public final String adId;
    public final boolean autoRequest;
    public final RewardedAdManager owner;

    public ActivityLoadTask(RewardedAdManager owner, String adId, boolean autoRequest) {
        this.owner = owner;
        this.adId = adId;
        this.autoRequest = autoRequest;
    }

    @Override
    public final void execute() {
        RewardedAdManager manager = owner;
        Activity activity = null;
        if (manager.activityRef != null) {
            Activity current = (Activity) manager.activityRef.get();
            // A cleared reference or a destroyed activity both skip the load entirely.
            if (current != null && !current.isDestroyed()) {
                activity = current;
            }
        }
        if (activity != null) {
            String adId = this.adId;
            boolean autoRequest = this.autoRequest;
            manager.createAd(adId, autoRequest).loadAd();
            manager.startLoading(autoRequest ? 1 : 0, adId);
        }
    }
}
