/*
 * Shows an interstitial when the user leaves the task center, limited by comparing the configured
 * exposure count with a persisted show counter from SpData. The static pendingTier and pendingSlot
 * are shared by all instances, and -1 means no pending value. Each close, reward, failure,
 * load-success and load-error callback resets both. A reward raises the persisted counter by one,
 * which in time stops further shows.
 */
package com.ixtarex.buenovela.max;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.ixtarex.buenovela.base.BaseActivity;
import com.lib.admanager.model.ChapterEndInterstitialAds;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.lib.ads.core.InterstitialMob;

import java.util.HashMap;

public class ExitTaskCenterInterAd {

    /**
     * This class only ever writes -1 to these fields. loadSuccess compares any other value against
     * InterAdHelper's read count.
     */
    public static int pendingTier = -1;
    public static int pendingSlot = -1;

    public int exposureCount;
    public String maxCustomData;
    public HashMap<String, Object> tracksData;
    public String adUnitId;

    /**
     * A null config clears the id and data. An empty adId sets the id to "" but keeps the previous
     * exposureCount and tracking data, so showAd then returns early.
     */
    public void updateConfig(BaseActivity activity, ChapterEndInterstitialAds ads) {
        if (ads == null) {
            adUnitId = null;
            maxCustomData = "";
            tracksData = null;
            return;
        }

        if (TextUtils.isEmpty(ads.adId)) {
            adUnitId = "";
            return;
        }

        exposureCount = ads.exposureCnt;
        maxCustomData = AdPositionUtil.getMaxCustomData("0", ads.tracks);
        tracksData = AdPositionUtil.getTracksData("0", ads.tracks);
        if (!TextUtils.equals(adUnitId, ads.adId)) {
            adUnitId = ads.adId;
            if (TextUtils.isEmpty(adUnitId)) return;
            if (!InterstitialMob.getInstance().isCached(adUnitId)) {
                loadCacheAd(activity);
            }
        }
    }

    public void loadCacheAd(BaseActivity activity){
        MaxAdUtils.loadCacheInterstitialAd(activity, adUnitId, "AD_CENTER_INTER",
                AdPositionUtil.getMaxPlacementInfo("AD_CENTER_INTER"), maxCustomData, tracksData);
    }

    public final void setPreload(boolean preload) {
        InterstitialMob.getInstance().setShowRequested(adUnitId, preload);
    }

    public void showAd(BaseActivity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            pendingTier = -1;
            pendingSlot = -1;
            return;
        }

        // For example, with exposureCount 3, a stored count of 3 returns here, while a count of 2
        // goes on to show. The fourth play argument, interAdTimes < exposureCount - 1, is 2 < 2,
        // which is false for count 2, and 1 < 2, which is true for count 1.
        final int interAdTimes = SpData.getTCInterAdTimes();
        if (exposureCount <= interAdTimes) {
            pendingTier = -1;
            pendingSlot = -1;
            return;
        }

        // When the ad is already cached, the pending values are cleared before playing, and the
        // flag is still set just below.
        if (InterstitialMob.getInstance().isCached(adUnitId)) {
            pendingTier = -1;
            pendingSlot = -1;
        }

        setPreload(true);

        MaxAdUtils.playInterstitialAd(activity, adUnitId, "AD_CENTER_INTER", interAdTimes < exposureCount - 1,
                AdPositionUtil.getMaxPlacementInfo("AD_CENTER_INTER"), maxCustomData, tracksData,"", "", new MaxAdUtilListener() {
                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClose(boolean playCompletion, String adPosition, double adRevenue) {
                        pendingTier = -1;
                        pendingSlot = -1;
                    }

                    @Override
                    public void earnedReward(String name, int amount) {
                        pendingTier = -1;
                        pendingSlot = -1;
                        // Writes one more than the value read when showAd began, not a fresh read,
                        // so overlapping shows would store the same number.
                        SpData.setTCInterAdTimes(interAdTimes + 1);
                    }

                    @Override
                    public void failToShow(String message) {
                        pendingTier = -1;
                        pendingSlot = -1;
                    }

                    @Override
                    public void loadSuccess() {
                        // If the pending values are unset or match the read count, the show flag
                        // is cleared only when the activity is alive but below STARTED. A mismatch
                        // always clears it. Both pending fields are reset in every case.
                        if ((pendingTier == -1 || pendingTier == InterAdHelper.Companion.getInstance().getReadCount())
                                && (pendingSlot == -1 || pendingSlot == InterAdHelper.Companion.getInstance().getReadCount())) {
                            if (!CheckUtils.activityIsDestroy(activity)
                                    && !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                setPreload(false);
                            }
                        } else {
                            setPreload(false);
                        }
                        ExitTaskCenterInterAd.pendingTier = -1;
                        ExitTaskCenterInterAd.pendingSlot = -1;
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String message) {
                        pendingTier = -1;
                        pendingSlot = -1;
                    }

                    @Override
                    public void onAdRevenuePaid() {

                    }

                    @Override
                    public void setWebCallback(String callBackMethod) {

                    }
                });
    }
}
