/*
 * Declares the callback set for the main ad flow: failure, load, click, revenue, error, dismissal,
 * opening, load error, impression and reward. Most pass an isPublish flag, ad type and logId/pUid,
 * plus numeric revenue or reward values.
 */
package com.lib.ads.utils;

import androidx.annotation.Nullable;

public interface MainAdsListener {
    void onMainAdFailed(boolean isPublish, int code, String des, String adsType, String msg);

    /**
     * responseInfo is the only parameter marked Nullable, so implementations must accept null for
     * it.
     */
    void onMainAdLoaded(boolean isPublish, String adsType, String logId, String pUid, double revenue, @Nullable String responseInfo);

    void onMainAdClicked(boolean isPublish, String adsType, String logId, String pUid);

    void onMainAdRevenue(boolean isPublish, String adsType, String logId, String pUid, double bizId_impex);

    void onMainAdError(boolean isPublish, int code, String adsType);

    void onMainAdDismissed(boolean isPublish, String adsType, String logId, String pUid);

    void onMainAdOpened(boolean isPublish, String adsType, String logId, String pUid);

    void onMainAdLoadError(int code, String msg);

    void onMainAdImpression(boolean isPublish, boolean isPrivate, String adsType, String logId, String pUid, double priceOriginReport);

    void onMainAdReward(boolean isPublish, String adsType, String logId, String pUid, double bizId_propsRewardBase, double bizId_propsRewardAd);
}
