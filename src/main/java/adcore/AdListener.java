package adcore;

/**
 * What the AdMob buffers report for one ad unit: each call says whether the ad came from the
 * buffer, the unit id and the ad source that served it.
 */
public interface AdListener {
    /** attempt is 1 when a show waits on this load and 0 for a plain preload. */
    void requestAd(int attempt, String unitId);

    void loadSuccess(boolean cached, String unitId, String sourceName, String sourceId);

    void loadErrorWithCode(boolean cached, int errorCode, String unitId, String errorMsg);

    void failToShow(boolean cached, int errorCode, String unitId, String sourceName, String sourceId, String errorMsg);

    void onAdRevenuePaid(boolean cached, String unitId, long value, String sourceName, String sourceId, int precision);

    void clickAd(boolean cached, String unitId, String sourceName, String sourceId);

    void earnedReward(boolean cached, String unitId, String sourceName, String sourceId, double revenue, double rawValue);

    void onAdImpression(boolean cached, String unitId, String sourceName, String sourceId);

    void rewardedAdClosed(boolean cached, boolean rewarded, String unitId, String sourceName, String sourceId);

    void rewardedAdOpened(boolean cached, String unitId, String sourceName, String sourceId);
}
