/*
 * Declares the callbacks an ad source reports through: failure, load, click, revenue, error,
 * dismissal, opening, load error, impression and reward. Most carry an isPublish flag, the ad type
 * and logId/pUid identifiers.
 */
package com.lib.ads.utils;

public interface AdMobListener {
    void onAdFailed(boolean isPublish, int code, String des, String adsType, String msg);

    void onAdLoaded(boolean isPublish, String adsType, String logId, String pUid);

    void onAdClicked(boolean isPublish, String adsType, String logId, String pUid);

    void onAdRevenue(boolean isPublish, boolean isPrivate, String adsType, String logId, String pUid, double priceOper, double priceOrigin);

    void onAdError(boolean isPublish, int code, String adsType);

    void onAdDismissed(boolean isPublish, String adsType, String logId, String pUid);

    void onAdOpened(boolean isPublish, String adsType, String logId, String pUid);

    /**
     * Unlike the other failure callbacks, this one carries no isPublish flag or ad type, only a
     * code and a message.
     */
    void onAdLoadError(int code, String msg);

    void onAdImpression(boolean isPublish, String adsType, String logId, String pUid);

    void onAdReward(boolean isPublish, String adsType,long bizId, String logId, String pUid, int amount);
}
