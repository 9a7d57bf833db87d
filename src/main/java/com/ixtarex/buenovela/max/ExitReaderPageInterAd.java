/*
 * Shows an interstitial when the user leaves the reader. updateConfig copies the display type and
 * tracking data and prefetches when the ad unit id changes. showAd looks up the exit count stored
 * in AppConst.readerExitCounts for the given source and applies the same parity rule as the
 * chapter-end ad. It then sets the show-request flag and records in adLoaded whether the ad was
 * already cached. loadSuccess uses that record to treat a freshly loaded ad differently from a
 * cached one.
 */
package com.ixtarex.buenovela.max;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.base.BaseActivity;
import com.lib.admanager.model.ChapterEndInterstitialAds;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.lib.ads.core.InterstitialMob;

import java.util.HashMap;

public class ExitReaderPageInterAd {
    public int displayType;
    public String adUnitId;
    public String maxCustomData;
    public HashMap<String, Object> tracksData;
    public boolean adLoaded = false;

    /**
     * Only a change of ad id triggers a prefetch; an unchanged id keeps whatever InterstitialMob
     * already holds.
     */
    public void updateConfig(BaseActivity activity, ChapterEndInterstitialAds ads) {
        displayType = ads.displayType;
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

    public void showAd(BaseActivity activity, String from) {
        if (TextUtils.isEmpty(adUnitId)) return;

        // A source with no recorded exit count returns before the play call, and the null is never
        // unboxed.
        Integer exitCount = AppConst.readerExitCounts.get(from);
        if (exitCount == null) return;

        // For example, an exit count of 2 with displayType 2 is skipped, and a count of 3 with
        // displayType 3 is skipped.
        if (displayType == 2 && exitCount % 2 == 0) return;
        if (displayType == 3 && exitCount % 2 != 0) return;
        InterstitialMob.getInstance().setShowRequested(adUnitId, true);
        // Read before the play call, so that loadSuccess can tell whether the ad had to be fetched
        // by this call.
        adLoaded = InterstitialMob.getInstance().isCached(adUnitId);

        MaxAdUtils.playInterstitialAd(activity, adUnitId, "AD_READER_EXIT_INTER",true,
                AdPositionUtil.getMaxPlacementInfo("AD_READER_EXIT_INTER"), maxCustomData, tracksData,
                "", from, new MaxAdUtilListener() {
                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClose(boolean playCompletion, String adPosition, double adRevenue) {

                    }

                    @Override
                    public void earnedReward(String name, int amount) {

                    }

                    @Override
                    public void failToShow(String message) {

                    }

                    @Override
                    public void loadSuccess() {
                        // A cached ad skips this check. For an ad fetched by this call, the show
                        // flag is cleared unless the read count is zero and the activity is at
                        // least RESUMED; in that case the method returns and leaves the flag set.
                        if (CheckUtils.activityIsDestroy(activity)) return;
                        if (!adLoaded) {
                            if (InterAdHelper.Companion.getInstance().getReadCount() == 0
                                    && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                return;
                            }
                            InterstitialMob.getInstance().setShowRequested(adUnitId, false);
                        }
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String message) {

                    }

                    @Override
                    public void onAdRevenuePaid() {

                    }

                    @Override
                    public void setWebCallback(String callBackMethod) {

                    }
                });
    }

    /**
     * Takes a plain Activity, unlike updateConfig, and uses whatever id and tracking data were
     * last stored.
     */
    public final void loadCacheAd(Activity activity){
        MaxAdUtils.loadCacheInterstitialAd(activity, adUnitId, "AD_READER_EXIT_INTER",
                AdPositionUtil.getMaxPlacementInfo("AD_READER_EXIT_INTER"), maxCustomData, tracksData);
    }
}
