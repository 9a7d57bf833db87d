/*
 * Holds the settings for the chapter-end interstitial and shows it after a one-second delay.
 * applyConfig should run first: it copies the display type and tracking data, and when the ad unit
 * changes it prefetches the ad if InterstitialMob has none cached. showWithDelay filters by
 * counter parity, shows a toast and sets the unit's show-request flag in InterstitialMob. After
 * 1000 ms, showIfReady plays the ad only if the activity is still resumed and the flag is still
 * set.
 */
package com.ixtarex.buenovela.max;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.lib.admanager.model.ChapterEndInterstitialAds;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.lib.ads.core.InterstitialMob;

import java.util.HashMap;

public class EndChapterInterAd {
    public int displayType;
    public String adUnitId;
    public String maxCustomData;
    public HashMap<String, Object> tracksData;
    public void setCanShow(boolean canShow){
        InterstitialMob.getInstance().setShowRequested(adUnitId, canShow);
    }

    /**
     * Returns without playing if the activity was destroyed, moved out of RESUMED, or had
     * setCanShow(false) called during the delay.
     */
    public final void showIfReady(BaseActivity activity, String from) {
        if (!CheckUtils.activityIsDestroy(activity) && activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (InterstitialMob.getInstance().isShowRequested(adUnitId)) {
                playAd(activity, from);
            }
        }
    }

    /**
     * Every listener callback is empty, so the outcome of the show is not observed by this class.
     */
    public final void playAd(BaseActivity activity,String from) {
        MaxAdUtils.playInterstitialAd(activity, adUnitId, "AD_CHAPTER_END_INTER",true,
                AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_END_INTER"), maxCustomData, tracksData,"", from, new MaxAdUtilListener() {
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

    public final void loadCacheAd(BaseActivity activity){
        MaxAdUtils.loadCacheInterstitialAd(activity, adUnitId, "AD_CHAPTER_END_INTER",
                AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_END_INTER"), maxCustomData, tracksData);
    }

    public boolean isCoolingDown(){
        return InterstitialMob.getInstance().isCoolingDown(adUnitId);
    }

    /**
     * The tracking data is rebuilt on every call, with a new e_id each time, but a cache load
     * happens only when the ad id changes. If the new id is empty, adUnitId is set to empty and no
     * load is attempted.
     */
    public void applyConfig(ChapterEndInterstitialAds ads, BaseActivity activity) {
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

    public String getAdId() {
        return adUnitId;
    }

    /**
     * displayType 2 shows only on odd counters and 3 only on even ones; any other value shows on
     * every counter. For example, counter 4 with type 2 returns, and counter 5 with type 3
     * returns.
     */
    public void showWithDelay(int counter, BaseActivity activity, String from) {
        if (displayType == 2 && counter % 2 == 0) return;
        if (displayType == 3 && counter % 2 != 0) return;

        ToastAlone.showShort(activity.getString(R.string.ad_is_coming));
        setCanShow(true);

        // The lambda keeps the activity referenced until it runs on the main thread one second
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showIfReady(activity, from), 1000);
    }
}
