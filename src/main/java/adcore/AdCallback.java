package adcore;

/**
 * What the AppLovin ad managers report for one ad: each call says whether the ad came from the
 * cache, the ad network and unit that served it, and the app's ad id. Revenue in K is per
 * thousand impressions.
 */
public interface AdCallback {
    /** requestType is 1 for an automatic request, 0 for one the user started. */
    void requestAd(int requestType, String adId);

    void loadSuccess(boolean cached, String network, String adUnitId, String adId, double revenueK);

    void loadErrorWithCode(boolean cached, int code, String adId, String message);

    void rewardedAdOpened(boolean cached, String network, String adUnitId, String adId);

    void clickAd(boolean cached, String network, String adUnitId, String adId);

    void earnedReward(boolean cached, String network, String adUnitId, String adId, double revenueK, double revenue);

    void rewardedAdClosed(boolean cached, boolean rewardEarned, String network, String adUnitId, String adId);

    void failToShow(boolean cached, int code, String network, String adUnitId, String adId, String message);

    void onAdRevenuePaid(boolean cached, String network, String adUnitId, String adId, double revenueK,
                         String precision, double revenueRaw, String format);
}
