/*
 * Loads and shows app-open, interstitial, rewarded and native-manual ads through the ad library
 * singletons AppOpenMob, InterstitialMob, RewardedMob and NativeManualMob. Each load or show call
 * is posted to the main thread with BnSchedulers, together with an anonymous MainAdsListener. That
 * listener logs each callback it handles through NRTrackLog under a format tag such as "INTER" or
 * "REWARD" and the caller's positionInfo. The play methods also relay events to a
 * MaxAdUtilListener. The start* entry points parse a JSON link, derive placement, custom data and
 * tracking data with AdPositionUtil, and send "AD_DAILY_INTER" to the interstitial path and every
 * other position to the rewarded path or AdHelper. Revenue and reward state is kept in
 * PreloadRewardHelper, AdHelper and the library singletons, not here.
 */
package com.ixtarex.buenovela.max;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtarex.buenovela.admob.AdHelper;
import com.ixtarex.buenovela.admob.PreloadRewardHelper;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.model.AdIdNewConfVo;
import com.ixtarex.buenovela.model.AgentAdUnit;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import app.util4.ListUtils;
import com.lib.ads.core.AppOpenMob;
import com.lib.ads.core.InterstitialMob;
import com.lib.ads.core.NativeManualMob;
import com.lib.ads.core.RewardedMob;
import com.lib.ads.utils.MainAdsListener;
import com.lib.ads.utils.PreloadAdsListener;
import com.lib.ads.view.NativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and only static methods. Any state that carries from one call to the next lives in
 * the singletons it calls, so call order matters only through them.
 */
public class MaxAdUtils {

    /**
     * Builds JSON text with the two arguments under "type" and "adMark". For example, type 2 and
     * adMark "a1" give {"type":2,"adMark":"a1"}. JSONObject.put with a null value removes the key,
     * so a null adMark yields an object holding only "type".
     */
    public static String getCallBackInfo(int type, String adMark) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("adMark", adMark);
        } catch (JSONException e) {
            // A JSONException only prints its stack trace. The object built so far is still
            // returned, so the caller always gets a string, never null.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Preloads an app-open ad through loadAd2 with no placement or custom data and no caller
     * listener, so the caller learns nothing of the outcome. Only three callbacks do anything, and
     * all three only log: load error with code 0, revenue with code 8, and error with code 10. The
     * trailing zeros are passed where the rewarded paths pass their track type and reward type.
     */
    public static void loadAppOpenCache(Activity activity, String adId, String positionInfo, HashMap<String, Object> tracksData) {
        try {
            // BnSchedulers.main runs the load on the main thread. The surrounding catch only sees
            // exceptions thrown by this call itself, not ones thrown later inside the listener
            // callbacks.
            BnSchedulers.main(() -> AppOpenMob.getInstance().loadAd2(activity, adId, new MainAdsListener() {
                @Override
                public void onMainAdFailed(boolean flag, int code, String networkName, String networkPlacement, String adUnitId) {
                }

                @Override
                public void onMainAdLoadError(int code, String adUnitId) {

                    NRTrackLog.logAdMax(0, positionInfo, "APPOPEN", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdImpression(boolean flag, boolean completed, String networkName, String networkPlacement, String adUnitId,
                                               double revenue) {
                }

                @Override
                public void onMainAdLoaded(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, String precision) {

                }

                @Override
                public void onMainAdClicked(boolean flag, String networkName, String networkPlacement, String adUnitId) {
                }

                @Override
                public void onMainAdRevenue(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue) {

                    // Only this callback passes the network name and placement to the log. The
                    // flag argument is forwarded as the library gave it.
                    NRTrackLog.logAdMax(8, positionInfo, "APPOPEN", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdError(boolean flag, int code, String adUnitId) {

                    // The library error code becomes text by string concatenation, so error code 3
                    // is logged as "3".
                    NRTrackLog.logAdMax(10, positionInfo, "APPOPEN", adUnitId, "", "", false, code + "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdReward(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, double amount) {
                }

                @Override
                public void onMainAdDismissed(boolean flag, String networkName, String networkPlacement, String adUnitId) {
                }

                @Override
                public void onMainAdOpened(boolean flag, String networkName, String networkPlacement, String adUnitId) {
                }
            }));
        } catch (Exception e) {
        }
    }

    /**
     * Posts loadCacheRewardedAd after a delay that is fixed when this method is called, not when
     * the task runs. If takeLoadedAdId returns null or "", the delay is 1000 ms; otherwise it is
     * 10 ms. The rewarded load gets zero virtual index, count and track type and a null preload
     * listener, so its logs take the plain logAdMax branches. There is no try/catch here, so an
     * exception from the delay expression reaches the caller.
     */
    public static void loadCacheAd(Activity activity, String adId, String positionInfo, String maxPlacementInfo,
                                   String maxCustomData, HashMap<String, Object> tracksData, String extraInfo) {
        BnSchedulers.mainDelay(() -> {
            loadCacheRewardedAd(activity, adId, positionInfo, maxPlacementInfo, maxCustomData, tracksData, extraInfo, 0, 0, 0, null);
        }, TextUtils.isEmpty(RewardedMob.getInstance().takeLoadedAdId()) ? 1000L : 10L);
    }

    /**
     * Preloads an interstitial into InterstitialMob's cache without telling any caller listener.
     * The overload that takes a MaxAdUtilListener adds listener calls but leaves out the
     * setMaxInterPreRev step done here. Failure, load error, loaded, revenue and error are each
     * logged. A successful load is logged with its revenue and precision through logAdMaxRev.
     */
    public static void loadCacheInterstitialAd(Activity activity, String adId, String positionInfo, String maxPlacementInfo,
                                               String maxCustomData, HashMap<String, Object> tracksData) {
        try {
            // The placement and custom data strings are passed straight to loadAdCache. This
            // method does not check or default them.
            BnSchedulers.main(() -> InterstitialMob.getInstance().loadAdCache(activity, adId, maxPlacementInfo, maxCustomData, new MainAdsListener() {
                @Override
                public void onMainAdFailed(boolean flag, int code, String networkName, String networkPlacement, String adUnitId) {

                    // Failure logs false in place of the flag the library passed, and adds the
                    // network name and placement plus the code as text.
                    NRTrackLog.logAdMax(11, positionInfo, "INTER", adUnitId, networkName, networkPlacement, false, code + "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdLoadError(int code, String adUnitId) {
                    NRTrackLog.logAdMax(0, positionInfo, "INTER", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdImpression(boolean flag, boolean completed, String networkName, String networkPlacement,
                                               String adUnitId, double revenue) {
                }

                @Override
                public void onMainAdLoaded(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, String precision) {

                    // The three trailing zeros sit where loadCacheRewardedAd passes its view-list
                    // reward type, track type and final reward type.
                    NRTrackLog.logAdMaxRev(9, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, revenue, precision, 0, 0, 0);
                }

                @Override
                public void onMainAdClicked(boolean flag, String networkName, String networkPlacement, String adUnitId) {
                }

                @Override
                public void onMainAdRevenue(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue) {

                    NRTrackLog.logAdMax(8, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                    // Stores this preload's revenue in PreloadRewardHelper as interstitial
                    // pre-revenue. playInterstitialAd makes the same call on its revenue callback,
                    // so both cache and play paths feed the same value.
                    PreloadRewardHelper.Companion.getInstance().setMaxInterPreRev(revenue, 1);
                }

                @Override
                public void onMainAdError(boolean flag, int code, String adUnitId) {
                    NRTrackLog.logAdMax(10, positionInfo, "INTER", adUnitId, "", "", false, code + "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdReward(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, double amount) {

                }

                @Override
                public void onMainAdDismissed(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }

                @Override
                public void onMainAdOpened(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }
            }));
        } catch (Exception e) {

        }
    }

    /**
     * Preloads a rewarded ad into RewardedMob's cache. With a non-null preloadAdsListener, load
     * error and error are reported to it and logged through logAdMaxVirt with virtualIndex and
     * virtualCount; revenue is also reported to it. With a null listener, every log goes through
     * logAdMax. trackType and the computed reward type are attached to every log call here.
     */
    public static void loadCacheRewardedAd(Activity activity, String adId, String positionInfo, String maxPlacementInfo,
                                           String maxCustomData, HashMap<String, Object> tracksData, String extraInfo, int virtualIndex, int virtualCount, int trackType, PreloadAdsListener preloadAdsListener) {
        try {
            // rewardType is 2 when adId is in PreloadRewardHelper's view sort list and 1
            // otherwise. It is decided before the load is posted and copied into the effectively
            // final finalRewardType, because the anonymous listener can only capture effectively
            // final locals.
            int rewardType = 2;
            if (!PreloadRewardHelper.Companion.getInstance().isInViewSortList(adId)) {
                rewardType = 1;
            }
            int finalRewardType = rewardType;
            BnSchedulers.main(() -> RewardedMob.getInstance().loadAdCache(activity, adId, maxPlacementInfo, maxCustomData, new MainAdsListener() {
                @Override
                public void onMainAdFailed(boolean flag, int code, String networkName, String networkPlacement, String adUnitId) {

                    // Failure always uses the plain logAdMax call, even when a preload listener is
                    // present, and it does not notify that listener.
                    NRTrackLog.logAdMax(11, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, false, code + "", extraInfo, tracksData, trackType, finalRewardType);
                }

                @Override
                public void onMainAdLoadError(int code, String adUnitId) {
                    // The preload listener hears of the failure first, then the virtual log
                    // records the same position and extraInfo plus virtualIndex and virtualCount.
                    // For example, index 1 and count 3 are logged as given.
                    if (preloadAdsListener != null) {
                        preloadAdsListener.onPreloadFailed(adUnitId);
                        NRTrackLog.logAdMaxVirt(0, positionInfo, "REWARD", adUnitId, "", "", false, "", extraInfo, tracksData, virtualIndex, virtualCount, trackType, finalRewardType);
                    } else {
                        NRTrackLog.logAdMax(0, positionInfo, "REWARD", adUnitId, "", "", false, "", extraInfo, tracksData, trackType, finalRewardType);
                    }
                }

                @Override
                public void onMainAdImpression(boolean flag, boolean completed, String networkName, String networkPlacement, String adUnitId,
                                               double revenue) {
                }

                @Override
                public void onMainAdLoaded(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, String precision) {

                    // The view-list value here is recomputed from the callback's adUnitId, while
                    // finalRewardType came from the requested adId. The two can differ: a
                    // requested id outside the list whose unit id is in it logs 2 here and 1 as
                    // finalRewardType.
                    NRTrackLog.logAdMaxRev(9, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, revenue, precision, PreloadRewardHelper.Companion.getInstance().isInViewSortList(adUnitId) ? 2 : 1, trackType, finalRewardType);
                }

                @Override
                public void onMainAdClicked(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }

                @Override
                public void onMainAdRevenue(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue) {

                    // Success is reported to the preload listener only on the revenue callback,
                    // not on the loaded callback. It happens before the log and before
                    // setMaxRewardPreRev stores the revenue.
                    if (preloadAdsListener != null) {
                        preloadAdsListener.onPreloadSuccess(adUnitId);
                    }
                    NRTrackLog.logAdMax(8, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, trackType, finalRewardType);
                    // Stores this preload's revenue as rewarded pre-revenue. playRewardedAd's
                    // revenue callback writes the same value.
                    PreloadRewardHelper.Companion.getInstance().setMaxRewardPreRev(revenue, 1);
                }

                @Override
                public void onMainAdError(boolean flag, int code, String adUnitId) {

                    // With a preload listener, an error is reported through onPreloadStart and
                    // logged with the virtual values. Without one, the plain log is written. In
                    // both cases the code is logged as text.
                    if (preloadAdsListener != null) {
                        preloadAdsListener.onPreloadStart(adUnitId);
                        NRTrackLog.logAdMaxVirt(10, positionInfo, "REWARD", adUnitId, "", "", false, code + "", extraInfo, tracksData, virtualIndex, virtualCount, trackType, finalRewardType);
                    } else {
                        NRTrackLog.logAdMax(10, positionInfo, "REWARD", adUnitId, "", "", false, code + "", extraInfo, tracksData, trackType, finalRewardType);
                    }
                }

                @Override
                public void onMainAdReward(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, double amount) {

                }

                @Override
                public void onMainAdDismissed(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }

                @Override
                public void onMainAdOpened(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }
            }));
        } catch (Exception e) {

        }
    }


    /**
     * Preloads a native manual ad with the given placement and custom data and no caller listener.
     * Load error, revenue, error and opened are logged with codes 0, 8, 10 and 13. Failure,
     * impression, loaded, click, reward and dismiss do nothing.
     */
    public static void loadNativeManualCache(Activity activity, String adId, String positionInfo, String maxPlacementInfo,
                                             String maxCustomData, HashMap<String, Object> tracksData) {

        try {
            // NativeManualMob.preload receives the activity, so the preloaded ad is tied to the
            // activity passed in here.
            BnSchedulers.main(() -> NativeManualMob.getInstance().preload(activity, adId, maxPlacementInfo, maxCustomData, new MainAdsListener() {
                @Override
                public void onMainAdFailed(boolean flag, int code, String networkName, String networkPlacement, String adUnitId) {

                }

                @Override
                public void onMainAdLoadError(int code, String adUnitId) {

                    NRTrackLog.logAdMax(0, positionInfo, "NATIVE_MANUAL", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdImpression(boolean flag, boolean completed, String networkName, String networkPlacement, String adUnitId,
                                               double revenue) {
                }

                @Override
                public void onMainAdLoaded(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, String precision) {

                }

                @Override
                public void onMainAdClicked(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }

                @Override
                public void onMainAdRevenue(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue) {

                    NRTrackLog.logAdMax(8, positionInfo, "NATIVE_MANUAL", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdError(boolean flag, int code, String adUnitId) {

                    NRTrackLog.logAdMax(10, positionInfo, "NATIVE_MANUAL", adUnitId, "", "", false, code + "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdReward(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, double amount) {

                }

                @Override
                public void onMainAdDismissed(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }

                @Override
                public void onMainAdOpened(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                    NRTrackLog.logAdMax(13, positionInfo, "NATIVE_MANUAL", adId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                }


            }));
        } catch (Exception e) {

        }

    }

    /**
     * Shows an app-open ad and relays events to maxAdUtilListener. With a null listener it returns
     * at once, so nothing is shown or logged. The guard matters because the callbacks call the
     * listener without their own null check. Events map as follows: impression logs 5 then
     * onAdClose; loaded logs 9 then onAdRevenuePaid; revenue logs 8 then loadSuccess; error logs
     * 10 then loadErrorWithCode; dismissed logs 2 then onAdOpened; click and failure only log.
     */
    public static void playAppOpenAd(Activity activity, String adId, String positionInfo, boolean needCacheNext, String maxPlacementInfo,
                                     String maxCustomData, HashMap<String, Object> tracksData, String adMark, MaxAdUtilListener maxAdUtilListener) {
        if (maxAdUtilListener == null) {
            return;
        }
        try {
            // needCacheNext is handed to AppOpenMob.playAd. This method does not re-preload on its
            // own, unlike playInterstitialAd.
            BnSchedulers.main(() -> AppOpenMob.getInstance().playAd(activity, adId, needCacheNext, maxPlacementInfo, maxCustomData, new MainAdsListener() {
                @Override
                public void onMainAdFailed(boolean flag, int code, String networkName, String networkPlacement, String adUnitId) {

                    NRTrackLog.logAdMax(11, positionInfo, "APPOPEN", adUnitId, networkName, networkPlacement, flag, code + "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdLoadError(int code, String adUnitId) {
                    NRTrackLog.logAdMax(0, positionInfo, "APPOPEN", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdImpression(boolean flag, boolean completed, String networkName, String networkPlacement, String adUnitId, double revenue) {
                    NRTrackLog.logAdMax(5, positionInfo, "APPOPEN", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                    // onAdClose gets the completed flag and revenue reported with the impression,
                    // plus the caller's adMark unchanged.
                    maxAdUtilListener.onAdClose(completed, adMark, revenue);
                }

                @Override
                public void onMainAdLoaded(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, String precision) {
                    NRTrackLog.logAdMaxRev(9, positionInfo, "APPOPEN", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, revenue, precision, 0, 0, 0);
                    // The listener is told only that revenue was paid. The revenue and precision
                    // values go to the log, not to the listener.
                    maxAdUtilListener.onAdRevenuePaid();
                }

                @Override
                public void onMainAdClicked(boolean flag, String networkName, String networkPlacement, String adUnitId) {
                    NRTrackLog.logAdMax(3, positionInfo, "APPOPEN", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdRevenue(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue) {
                    NRTrackLog.logAdMax(8, positionInfo, "APPOPEN", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                    maxAdUtilListener.loadSuccess();
                }

                @Override
                public void onMainAdError(boolean flag, int code, String adUnitId) {
                    NRTrackLog.logAdMax(10, positionInfo, "APPOPEN", adUnitId, "", "", flag, code + "", "", tracksData, 0, 0);
                    // The library error code and the caller's adMark are passed to the listener
                    // after the log is written.
                    maxAdUtilListener.loadErrorWithCode(code, adMark);
                }

                @Override
                public void onMainAdReward(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, double amount) {

                }

                @Override
                public void onMainAdDismissed(boolean flag, String networkName, String networkPlacement, String adUnitId) {
                    NRTrackLog.logAdMax(2, positionInfo, "APPOPEN", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                    // maxAdUtilListener.onAdOpened is driven by this dismissed callback. The
                    // opened callback further down does nothing in this method.
                    maxAdUtilListener.onAdOpened();
                }

                @Override
                public void onMainAdOpened(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }
            }));
        } catch (Exception e) {
        }
    }

    /**
     * Shows an interstitial with the same listener guard and mapping as playAppOpenAd, plus these
     * extras. extraInfo is added to every log. Failure calls failToShow(adMark). Reward is
     * handled. A cooldown flag on the unit is set on the dismissed callback and cleared on the
     * impression callback. After a close, the next ad can be preloaded.
     */
    public static void playInterstitialAd(Activity activity, String adId, String positionInfo, boolean needCacheNext, String maxPlacementInfo,
                                          String maxCustomData, HashMap<String, Object> tracksData, String adMark, String extraInfo, MaxAdUtilListener maxAdUtilListener) {
        if (maxAdUtilListener == null) {
            return;
        }
        try {
            BnSchedulers.main(() -> InterstitialMob.getInstance().playAd(activity, adId, needCacheNext, maxPlacementInfo, maxCustomData, new MainAdsListener() {
                @Override
                public void onMainAdFailed(boolean flag, int code, String networkName, String networkPlacement, String adUnitId) {

                    // Failure to show is reported through failToShow with the caller's adMark
                    // only. The code goes to the log, not to the listener.
                    NRTrackLog.logAdMax(11, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, code + "", extraInfo, tracksData, 0, 0);
                    maxAdUtilListener.failToShow(adMark);
                }

                @Override
                public void onMainAdLoadError(int code, String adUnitId) {
                    // A load error logs 0 when the code is 0 and 1 for any other code, so code 5
                    // logs 1. The listener is not told.
                    NRTrackLog.logAdMax(code == 0 ? 0 : 1, positionInfo, "INTER", adUnitId, "", "", false, "", extraInfo, tracksData, 0, 0);
                }

                @Override
                public void onMainAdImpression(boolean flag, boolean completed, String networkName, String networkPlacement, String adUnitId, double revenue) {

                    // Clears the cooldown set in onMainAdDismissed (the show) before the close is reported to
                    // the listener.
                    InterstitialMob.getInstance().setCooldown(adUnitId, false);
                    NRTrackLog.logAdMax(5, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, 0, 0);
                    // onAdClose gets the impression's completed flag and revenue, after the
                    // cooldown is cleared and the log is written.
                    maxAdUtilListener.onAdClose(completed, adMark, revenue);
                    //插页广告关闭时加载下一条数据
                    if (needCacheNext && !CheckUtils.activityIsDestroy(activity)) {
                        // The preload uses the adUnitId from the callback, not the requested adId.
                        // It is skipped when CheckUtils reports the activity as destroyed.
                        InterstitialMob.getInstance().preload(adUnitId);
                    }
                }

                @Override
                public void onMainAdLoaded(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, String precision) {

                    NRTrackLog.logAdMaxRev(9, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, revenue, precision, 0, 0, 0);
                    // As with app-open, the loaded callback logs revenue and precision but only
                    // signals onAdRevenuePaid to the listener.
                    maxAdUtilListener.onAdRevenuePaid();
                }

                @Override
                public void onMainAdClicked(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                    NRTrackLog.logAdMax(3, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, 0, 0);
                }

                @Override
                public void onMainAdRevenue(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue) {

                    NRTrackLog.logAdMax(8, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, 0, 0);
                    maxAdUtilListener.loadSuccess();
                    // The revenue is stored as interstitial pre-revenue after loadSuccess has been
                    // called.
                    PreloadRewardHelper.Companion.getInstance().setMaxInterPreRev(revenue, 1);
                }

                @Override
                public void onMainAdError(boolean flag, int code, String adUnitId) {
                    NRTrackLog.logAdMax(10, positionInfo, "INTER", adUnitId, "", "", flag, code + "", extraInfo, tracksData, 0, 0);
                    maxAdUtilListener.loadErrorWithCode(code, adMark);
                }

                @Override
                public void onMainAdReward(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, double amount) {

                    NRTrackLog.logAdMax(7, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, 0, 0);
                    // The reward is always reported to the listener with the value 1, whatever
                    // amount the library passed. The amount goes only to setInterRev.
                    maxAdUtilListener.earnedReward(adMark, 1);
                    PreloadRewardHelper.Companion.getInstance().setInterRev(revenue, 1, amount);
                    // Each interstitial reward also sets AdHelper's CMP flag to true. The rewarded
                    // path instead calls setReady.
                    AdHelper.Companion.getInstance().setCmpEnabled(true);
                }

                @Override
                public void onMainAdDismissed(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                    // Marks the unit as cooling down when this callback arrives. It stays marked
                    // until an impression callback for the same unit clears it.
                    InterstitialMob.getInstance().setCooldown(adUnitId, true);
                    NRTrackLog.logAdMax(2, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, 0, 0);
                    // As in playAppOpenAd, onAdOpened follows this dismissed callback, not the
                    // empty opened callback.
                    maxAdUtilListener.onAdOpened();
                }

                @Override
                public void onMainAdOpened(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }
            }));
        } catch (Exception e) {

        }
    }


    /**
     * Loads a native manual ad and shows it in nativeAdView in one step through loadAndShow. It
     * uses the same listener guard and a mapping like playInterstitialAd. The impression callback
     * is empty, so onAdClose is never called from here, and failure neither logs nor calls
     * failToShow.
     */
    public static void playNativeManualAd(Activity activity, String adId, String positionInfo, boolean needCacheNext, String maxPlacementInfo,
                                          String maxCustomData, HashMap<String, Object> tracksData, String adMark, NativeAdView nativeAdView, MaxAdUtilListener maxAdUtilListener) {
        if (maxAdUtilListener == null) {
            return;
        }
        try {
            BnSchedulers.main(() -> NativeManualMob.getInstance().loadAndShow(activity, adId, needCacheNext, maxPlacementInfo, maxCustomData, nativeAdView, new MainAdsListener() {
                @Override
                public void onMainAdFailed(boolean flag, int code, String networkName, String networkPlacement, String adUnitId) {

                }

                @Override
                public void onMainAdLoadError(int code, String adUnitId) {

                    // Load errors log 0 for code 0 and 1 for any other code, as in
                    // playInterstitialAd.
                    NRTrackLog.logAdMax(code == 0 ? 0 : 1, positionInfo, "NATIVE_MANUAL", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdImpression(boolean flag, boolean completed, String networkName, String networkPlacement, String adUnitId, double revenue) {

                }

                @Override
                public void onMainAdLoaded(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, String precision) {

                    NRTrackLog.logAdMaxRev(9, positionInfo, "NATIVE_MANUAL", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, revenue, precision, 0, 0, 0);
                    maxAdUtilListener.onAdRevenuePaid();
                }

                @Override
                public void onMainAdClicked(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                    NRTrackLog.logAdMax(3, positionInfo, "NATIVE_MANUAL", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdRevenue(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue) {

                    NRTrackLog.logAdMax(8, positionInfo, "NATIVE_MANUAL", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                    maxAdUtilListener.loadSuccess();
                }

                @Override
                public void onMainAdError(boolean flag, int code, String adUnitId) {
                    NRTrackLog.logAdMax(10, positionInfo, "NATIVE_MANUAL", adUnitId, "", "", flag, code + "", "", tracksData, 0, 0);
                    maxAdUtilListener.loadErrorWithCode(code, adMark);
                }

                @Override
                public void onMainAdReward(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, double amount) {

                    NRTrackLog.logAdMax(7, positionInfo, "NATIVE_MANUAL", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                    // A reward calls earnedReward(adMark, 1) but stores no revenue in
                    // PreloadRewardHelper.
                    maxAdUtilListener.earnedReward(adMark, 1);
                }

                @Override
                public void onMainAdDismissed(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                    NRTrackLog.logAdMax(2, positionInfo, "NATIVE_MANUAL", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                    maxAdUtilListener.onAdOpened();
                }

                @Override
                public void onMainAdOpened(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                    // The opened callback is logged with code 13 and does not call the listener.
                    NRTrackLog.logAdMax(13, positionInfo, "NATIVE_MANUAL", adId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                }
            }));
        } catch (Exception e) {

        }
    }


    /**
     * Shows a rewarded video and relays events to the listener, with the same null guard.
     * trackType and finalRewardType go on every plain log. Load errors and errors for premium or
     * view-listed units are logged under the fixed position "AD_PREMIUM_REWARD" through
     * logAdMaxVirt, not under positionInfo. After a reward, AdHelper is marked ready and the
     * reward revenue is stored.
     */
    public static void playRewardedAd(Activity activity, String adId, String positionInfo, boolean needCacheNext, String maxPlacementInfo,
                                      String maxCustomData, HashMap<String, Object> tracksData, String extraInfo, String adMark, int trackType, boolean onlyPremium, MaxAdUtilListener maxAdUtilListener) {
        if (maxAdUtilListener == null) {
            return;
        }
        try {
            int rewardType = 2;
            // The reward type is 3 when onlyPremium is set, 2 when adId is in the view sort list,
            // and 1 otherwise. For example, onlyPremium true with an unlisted id gives 3, and
            // false with a listed id gives 2. The value is fixed before playAdVideo is posted.
            if (onlyPremium) {
                rewardType = 3;
            } else {
                if (!PreloadRewardHelper.Companion.getInstance().isInViewSortList(adId)) {
                    rewardType = 1;
                }
            }
            int finalRewardType = rewardType;
            BnSchedulers.main(() -> RewardedMob.getInstance().playAdVideo(activity, adId, needCacheNext, maxPlacementInfo, maxCustomData, new MainAdsListener() {
                @Override
                public void onMainAdFailed(boolean flag, int code, String networkName, String networkPlacement, String adUnitId) {

                    NRTrackLog.logAdMax(11, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, flag, code + "", extraInfo, tracksData, trackType, finalRewardType);
                    // Failure to show calls failToShow(adMark) after the log, just as the
                    // interstitial path does.
                    maxAdUtilListener.failToShow(adMark);
                }

                @Override
                public void onMainAdLoadError(int code, String adUnitId) {

                    // The log type is 0 for code 0 and 1 for any other code.
                    int logType = 1;
                    if (code == 0) {
                        logType = 0;
                    }

                    // Membership is checked on the callback's adUnitId, so a listed unit uses the
                    // premium log even when the requested adId was not listed. The fixed values 1
                    // and 2 take the place of a virtual index and count.
                    if (onlyPremium || PreloadRewardHelper.Companion.getInstance().isInViewSortList(adUnitId)) {
                        NRTrackLog.logAdMaxVirt(logType, "AD_PREMIUM_REWARD", "REWARD", adUnitId, "", "", false, "", extraInfo, tracksData, 1, 2, trackType, finalRewardType);
                    } else {
                        NRTrackLog.logAdMax(logType, positionInfo, "REWARD", adUnitId, "", "", false, "", extraInfo, tracksData, trackType, finalRewardType);
                    }
                }

                @Override
                public void onMainAdImpression(boolean flag, boolean completed, String networkName, String networkPlacement, String adUnitId, double revenue) {

                    // The log type is 4 when the impression was not completed and 5 when it was.
                    // onAdClose gets the same completed value with the revenue.
                    int logType = 4;
                    if (completed) {
                        logType = 5;
                    }
                    NRTrackLog.logAdMax(logType, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, trackType, finalRewardType);
                    maxAdUtilListener.onAdClose(completed, adMark, revenue);
                }

                @Override
                public void onMainAdLoaded(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, String precision) {

                    // This local rewardType is separate from the outer one. It is 2 for
                    // onlyPremium or a listed unit and 1 otherwise, never 3. It is logged next to
                    // finalRewardType, so an onlyPremium load logs 2 and 3.
                    int rewardType = 1;
                    if (onlyPremium || PreloadRewardHelper.Companion.getInstance().isInViewSortList(adUnitId)) {
                        rewardType = 2;
                    }
                    NRTrackLog.logAdMaxRev(9, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, revenue, precision, rewardType, trackType, finalRewardType);
                    maxAdUtilListener.onAdRevenuePaid();
                }

                @Override
                public void onMainAdClicked(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                    NRTrackLog.logAdMax(3, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, trackType, finalRewardType);
                }


                @Override
                public void onMainAdRevenue(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue) {

                    NRTrackLog.logAdMax(8, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, trackType, finalRewardType);
                    // The listener's loadSuccess fires before the revenue is stored as rewarded
                    // pre-revenue.
                    maxAdUtilListener.loadSuccess();
                    PreloadRewardHelper.Companion.getInstance().setMaxRewardPreRev(revenue, 1);
                }

                @Override
                public void onMainAdError(boolean flag, int code, String adUnitId) {

                    // Errors use the same premium test as load errors, and the premium branch logs
                    // false as its flag. loadErrorWithCode runs after either branch, so the
                    // listener hears every error.
                    if (onlyPremium || PreloadRewardHelper.Companion.getInstance().isInViewSortList(adUnitId)) {
                        NRTrackLog.logAdMaxVirt(10, "AD_PREMIUM_REWARD", "REWARD", adUnitId, "", "", false, code + "", extraInfo, tracksData, 1, 2, trackType, finalRewardType);
                    } else {
                        NRTrackLog.logAdMax(10, positionInfo, "REWARD", adUnitId, "", "", flag, code + "", extraInfo, tracksData, trackType, finalRewardType);
                    }
                    maxAdUtilListener.loadErrorWithCode(code, adMark);
                }

                @Override
                public void onMainAdReward(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, double amount) {

                    NRTrackLog.logAdMax(7, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, trackType, finalRewardType);
                    // The reward is always reported with the value 1. The library's amount goes
                    // only to setRewardRev.
                    maxAdUtilListener.earnedReward(adMark, 1);
                    // AdHelper is marked ready before the reward revenue and amount are stored.
                    AdHelper.Companion.getInstance().setReady(true);
                    PreloadRewardHelper.Companion.getInstance().setRewardRev(revenue, 1, amount);
                }

                @Override
                public void onMainAdDismissed(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                    NRTrackLog.logAdMax(2, positionInfo, "REWARD", adUnitId, networkName, networkPlacement, flag, "", extraInfo, tracksData, trackType, finalRewardType);
                    maxAdUtilListener.onAdOpened();
                }

                @Override
                public void onMainAdOpened(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }

            }));
        } catch (Exception e) {
        }
    }

    /**
     * Parses a JSON link with "adid", "location", "bonus" and "tracks" and starts a preload. A
     * daily-interstitial position preloads an interstitial; any other position preloads a rewarded
     * ad after a delay. Malformed JSON or any other exception is dropped silently, so nothing is
     * loaded or logged.
     */
    public static void startLoadRewardedAdCache(String link, Activity activity) {
        try {
            JSONObject jsonObject = new JSONObject(link);
            // optString returns "" for a missing key, so an absent adid reaches the emptiness
            // check below as "".
            String adId = jsonObject.optString("adid");
            String adMark = jsonObject.optString("location");
            // The placement and position strings are built from location before adid is checked,
            // because the empty-id log needs positionInfo.
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(adMark);
            String positionInfo = AdPositionUtil.getPositionInfo(adMark);
            String bonus = jsonObject.optString("bonus");
            String tracks = jsonObject.optString("tracks");
            // The tracks string is parsed with Gson into TracksBean. The bean and bonus feed both
            // the custom data string and the tracking map.
            TracksBean tracksBean = GsonUtils.fromJson(tracks, TracksBean.class);
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean);
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
            // An empty adid logs adIdStatus with 1 as its last value and stops. The play path logs
            // 0 there.
            if (TextUtils.isEmpty(adId)) {
                NRTrackLog.adIdStatus(positionInfo, 0, 1);
                return;
            }
            if (TextUtils.equals("AD_DAILY_INTER", positionInfo)) {
                // The pending interstitial id is posted to the main thread before
                // loadCacheInterstitialAd posts its own load.
                BnSchedulers.main(() -> InterstitialMob.getInstance().setPendingAdId(adId));
                loadCacheInterstitialAd(activity, adId, positionInfo, maxPlacementInfo, maxCustomData, tracksData);
            } else {
                // This is the same delay rule as loadCacheAd: 1000 ms when RewardedMob reports no
                // loaded id, 10 ms otherwise. It is evaluated now, on the caller's thread.
                int placeDelay = 1000;
                if (!TextUtils.isEmpty(RewardedMob.getInstance().takeLoadedAdId())) {
                    placeDelay = 10;
                }
                int finalPlaceDelay = placeDelay;
                // The rewarded preload gets empty extraInfo, zero virtual and track values and no
                // preload listener, so it logs through the plain branches.
                BnSchedulers.mainDelay(() -> loadCacheRewardedAd(activity, adId, positionInfo, maxPlacementInfo, maxCustomData, tracksData, "", 0, 0, 0, null), finalPlaceDelay);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Preloads page ads from a link whose whole JSON also parses with Gson as an AdIdNewConfVo
     * holding a list of agent ad units. Unlike startLoadRewardedAdCache, it reads no "adid" key
     * and hands everything to AdHelper.preloadPageAds. Exceptions are dropped silently.
     */
    public static void startLoadRewardedAdCacheMaxAdmob(String link, Activity activity) {
        try {
            JSONObject jsonObject = new JSONObject(link);
            String bonus = jsonObject.optString("bonus");
            String adMark = jsonObject.optString("location");
            String tracks = jsonObject.optString("tracks");
            TracksBean tracksBean = GsonUtils.fromJson(tracks, TracksBean.class);
            AdIdNewConfVo adId = GsonUtils.fromJson(link, AdIdNewConfVo.class);
            // It returns silently when Gson yields null or the agent ad unit list is empty. In
            // that case nothing is logged, unlike the empty-adid path above.
            if (adId == null || !ListUtils.isNotEmpty(adId.getAgentAdUnitIdList()))
                return;
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean);
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
            String positionInfo = AdPositionUtil.getPositionInfo(adMark);
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(adMark);
            // The empty string and the 0 are passed to preloadPageAds as given.
            AdHelper.Companion.getInstance().preloadPageAds(activity, adId, positionInfo, maxPlacementInfo, maxCustomData, tracksData, "", 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts showing an ad from a JSON link. Taps that CheckDoubleClick treats as a fast double
     * click are dropped before any parsing, and the listener is not told. A daily-interstitial
     * position plays an interstitial directly. Any other position wraps the single adid into an
     * AdIdNewConfVo and passes it to AdHelper.preloadRewardAd. Exceptions are dropped silently.
     */
    public static void startPlayRewardedAd(String link, Activity activity, MaxAdUtilListener listener) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        try {
            JSONObject jsonObject = new JSONObject(link);
            String adId = jsonObject.optString("adid");
            // needCacheNext is false when the key is missing. Only the interstitial branch uses
            // it.
            boolean needCacheNext = jsonObject.optBoolean("needCacheNext");
            String location = jsonObject.optString("location");
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(location);
            String positionInfo = AdPositionUtil.getPositionInfo(location);
            String bonus = jsonObject.optString("bonus");
            String adMark = jsonObject.optString("adMark");
            String tracks = jsonObject.optString("tracks");
            TracksBean tracksBean = GsonUtils.fromJson(tracks, TracksBean.class);
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean);
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
            String callback = jsonObject.optString("callback");
            // The web callback is stored on the listener before the adid check, so it is set even
            // when the request then stops for an empty adid.
            if (!TextUtils.isEmpty(callback) && listener != null) {
                listener.setWebCallback(callback);
            }
            if (TextUtils.isEmpty(adId)) {
                NRTrackLog.adIdStatus(positionInfo, 0, 0);
                return;
            }
            // Both flags are posted to the main thread before playInterstitialAd posts the show.
            // playInterstitialAd returns early for a null listener, but these flags are still
            // posted.
            if (TextUtils.equals("AD_DAILY_INTER", positionInfo)) {
                BnSchedulers.main(() -> {
                    InterstitialMob.getInstance().setPendingAdId(adId);
                    InterstitialMob.getInstance().setShowRequested(adId, true);
                });
                playInterstitialAd(activity, adId, positionInfo, needCacheNext, maxPlacementInfo, maxCustomData, tracksData, adMark, "", listener);
            } else {
                List<AgentAdUnit> aduList = new ArrayList<>();
                // The single adid becomes the only entry of the unit list, with the fixed values
                // 1, 0, 0 and null. The config wraps that list with 0 in its first argument.
                aduList.add(new AgentAdUnit(1, adId, 0, 0, null));
                AdIdNewConfVo adId0 = new AdIdNewConfVo(0, aduList);
                // true is passed here whatever needCacheNext was, and the request's adMark is
                // forwarded.
                AdHelper.Companion.getInstance().preloadRewardAd(activity, adId0, positionInfo, true, maxPlacementInfo, maxCustomData, tracksData, "", adMark, 0, listener);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Like startPlayRewardedAd, but the whole link parses as an AdIdNewConfVo and always goes to
     * AdHelper.preloadRewardAd, with no daily-interstitial branch. It has the same double-click
     * guard and web callback handling, and it passes an empty adMark.
     */
    public static void startPlayRewardedAdMaxAdmob(String link, Activity activity, MaxAdUtilListener listener) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(link);
            String bonux = jsonObject.optString("bonus");
            String adind = jsonObject.optString("location");
            String tracks = jsonObject.optString("tracks");
            String callback = jsonObject.optString("callback");
            // The callback is set before the config is validated, so a link with no usable ad
            // units still leaves it on the listener.
            if (!TextUtils.isEmpty(callback) && listener != null) {
                listener.setWebCallback(callback);
            }
            TracksBean tracksBean = GsonUtils.fromJson(tracks, TracksBean.class);
            AdIdNewConfVo adId = GsonUtils.fromJson(link, AdIdNewConfVo.class);
            // An empty or missing agent ad unit list returns without notifying the listener or
            // logging.
            if (adId == null || !ListUtils.isNotEmpty(adId.getAgentAdUnitIdList()))
                return;
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonux, tracksBean);
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonux, tracksBean);
            String positionInfo = AdPositionUtil.getPositionInfo(adind);
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(adind);
            AdHelper.Companion.getInstance().preloadRewardAd(activity, adId, positionInfo, true, maxPlacementInfo, maxCustomData, tracksData, "", "", 0, listener);
        } catch (Exception ignored) {
        }
    }

    /**
     * Preloads an interstitial into the cache and reports to the given listener. It returns at
     * once when the listener is null. The revenue callback calls loadSuccess and the error
     * callback calls loadErrorWithCode. Unlike the overload without a listener, it does not store
     * pre-revenue in PreloadRewardHelper.
     */
    public static void loadCacheInterstitialAd(Activity activity, String adId, String positionInfo, String placementInfo, String customData, HashMap<String, Object> tracksData, MaxAdUtilListener listener) {
        if (listener == null) {
            return;
        }

        try {
            BnSchedulers.main(() -> InterstitialMob.getInstance().loadAdCache(activity, adId, placementInfo, customData, new MainAdsListener() {
                @Override
                public void onMainAdFailed(boolean flag, int code, String networkName, String networkPlacement, String adUnitId) {
                    // Failure only logs, with false as its flag. The listener is not told, so a
                    // caller waiting on loadSuccess or loadErrorWithCode gets neither call for
                    // this event.
                    NRTrackLog.logAdMax(11, positionInfo, "INTER", adUnitId, networkName, networkPlacement, false, code + "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdLoadError(int code, String adUnitId) {
                    NRTrackLog.logAdMax(0, positionInfo, "INTER", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdImpression(boolean flag, boolean completed, String networkName, String networkPlacement, String adUnitId,
                                               double revenue) {
                }

                @Override
                public void onMainAdLoaded(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, String precision) {

                    NRTrackLog.logAdMaxRev(9, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, revenue, precision, 0, 0, 0);
                }

                @Override
                public void onMainAdClicked(boolean flag, String networkName, String networkPlacement, String adUnitId) {
                }

                @Override
                public void onMainAdRevenue(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue) {
                    NRTrackLog.logAdMax(8, positionInfo, "INTER", adUnitId, networkName, networkPlacement, flag, "", "", tracksData, 0, 0);
                    // loadSuccess is tied to the revenue callback, not the loaded callback, which
                    // only logs.
                    listener.loadSuccess();
                }

                @Override
                public void onMainAdError(boolean flag, int code, String adUnitId) {
                    // The listener hears the error before it is logged. It gets an empty adMark
                    // because this overload takes none.
                    listener.loadErrorWithCode(code, "");
                    NRTrackLog.logAdMax(10, positionInfo, "INTER", adUnitId, "", "", false, code + "", "", tracksData, 0, 0);
                }

                @Override
                public void onMainAdReward(boolean flag, String networkName, String networkPlacement, String adUnitId, double revenue, double amount) {

                }

                @Override
                public void onMainAdDismissed(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }

                @Override
                public void onMainAdOpened(boolean flag, String networkName, String networkPlacement, String adUnitId) {

                }
            }));
        } catch (Exception ignored) {
        }
    }


}
