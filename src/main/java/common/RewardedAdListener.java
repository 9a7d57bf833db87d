package common;

/**
 * Hears one rewarded video of RewardedAdManager: its load, and for a shown ad whether it came
 * from the cache, whether the reward was earned and why a show failed.
 */
public interface RewardedAdListener {
    void onAdLoaded(String responseId);

    void onAdFailedToLoad(int code, String message);

    void onAdOpened(boolean fromCache);

    void onAdClosed(boolean fromCache, boolean rewardEarned);

    void onUserEarnedReward(boolean fromCache);

    void onAdFailedToShow(boolean fromCache, int code, String message);
}
