/*
 * Keeps one shared rewarded-video helper that loads a single Mobile Ads rewarded ad, holds it as a
 * cache and shows it with a listener. loadAdCache and playAdVideo both store the ad unit id, then
 * go through startInit when the SDK has not reported completion, or straight to loadRewardedAd
 * otherwise. Load results go to a RewardedAdListener, and show events are forwarded to it tagged
 * with whether a cached ad was played. The shared fields rewardedAd, loadTime, initialized,
 * rewardEarned and playingCachedAd are written by these entry points and read later inside SDK
 * callbacks.
 */
package com.lib.ads;

import com.lib.ads.utils.AdLog;

import common.RewardedAdListener;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdManager {
    private String logTag = "MainAdMod__";
    private RewardedAd rewardedAd;
    private static RewardedAdManager instance = null;
    private String adId;
    /**
     * Cleared when an ad opens and set when the reward is granted, so onAdClosed reports whether
     * this showing paid out.
     */
    private boolean rewardEarned;
    private boolean initialized;
    /**
     * Set just before each show path and read later by every show callback, so it describes the
     * most recent playAdVideo call.
     */
    private boolean playingCachedAd;
    /**
     * Timestamp of the last load that finished without being shown at once; isAdCached measures
     * cache age from it.
     */
    private long loadTime;

    private RewardedAdManager() {

    }

    /**
     * Returns the single instance, created lazily under a class lock; the second null check stops
     * two threads that both saw null from each creating one.
     */
    public static RewardedAdManager getInstance() {

        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initializes the SDK without loading anything; only the completion callback flips
     * initialized, so calls made before it fires still take the startInit route.
     */
    public void init(Activity activity) {

        AdLog.d(logTag + "启动-初始化");
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AdLog.d(logTag + "onInitializationComplete");
                initialized = true;
            }
        });
    }

    /**
     * Initializes the SDK and then loads, passing playAfterLoad, the show callback and the load
     * listener on so the ad can be shown as soon as it arrives.
     */
    private void startInit(Activity activity, boolean playAfterLoad, RewardedAdCallback callback, RewardedAdListener loadListener) {
        AdLog.d(logTag + "startInit");
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                AdLog.d(logTag + "onInitializationComplete");
                initialized = true;
                rewardedAd = loadRewardedAd(activity, playAfterLoad, callback, loadListener);
            }
        });
    }

    /**
     * Starts an asynchronous load and returns the ad object before it is ready; callers keep it
     * and test isLoaded later.
     */
    private RewardedAd loadRewardedAd(final Activity activity, final boolean playAfterLoad, RewardedAdCallback callback, RewardedAdListener loadListener) {
        final RewardedAd ad = new RewardedAd(activity, this.adId);
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

            @Override
            public void onRewardedAdLoaded() {

                AdLog.d(logTag + "onRewardedAdLoaded");

                if (loadListener != null) {

                    // The listener gets an empty id when the SDK supplies no response info.
                    String responseId = "";
                    if (ad.getResponseInfo() != null) {

                        responseId = ad.getResponseInfo().getResponseId();
                        AdLog.e(logTag + "ResponseId__" + responseId);
                    }
                    loadListener.onAdLoaded(responseId);
                }

                // An ad loaded to be shown is displayed at once and leaves loadTime unchanged;
                // only a cached load restarts the age clock.
                if (playAfterLoad && callback != null) {

                    ad.show(activity, callback);
                } else {

                    loadTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {

                int errorCode = loadAdError.getCode();
                String msg = loadAdError.getMessage();
                AdLog.d(logTag + "onRewardedAdFailedToLoad____" + errorCode + "____" + msg);
                if (loadListener != null) {

                    loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                }
            }
        };

        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest, loadCallback);
        return ad;
    }

    /**
     * Does nothing for an empty id or while a fresh cached ad exists; otherwise loads without
     * showing and reports to callback.
     */
    public void loadAdCache(Activity activity, String adId, RewardedAdListener callback) {

        if (TextUtils.isEmpty(adId)) {

            AdLog.d(logTag + "loadAdCache adId空");
            return;
        }
        // The id is stored before the checks below so the later load, possibly after
        // initialization, uses it.
        this.adId = adId;
        if (isAdCached()) {

            AdLog.d(logTag + "loadAdCache 有缓存可加载 不再缓存");
            return;
        }

        AdLog.d(logTag + "loadAdCache 缓存视频");
        if (!this.initialized) {

            startInit(activity, false, null, callback);
        } else {

            this.rewardedAd = loadRewardedAd(activity, false, null, callback);
        }
    }

    public void playAdVideo(Activity activity, String adId, boolean isPlayAfterClose, RewardedAdListener callback) {

        if (TextUtils.isEmpty(adId)) {

            AdLog.d(logTag + "loadAdCache adId空");
            return;
        }
        this.adId = adId;
        RewardedAdCallback adCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {

                AdLog.e(logTag + "onRewardedAdOpened");
                rewardEarned = false;
                callback.onAdOpened(playingCachedAd);
            }

            @Override
            public void onRewardedAdClosed() {

                AdLog.e(logTag + "onRewardedAdClosed");
                // Reports with the flags as they stand when the ad closes, before any reload
                // below.
                callback.onAdClosed(playingCachedAd, rewardEarned);

                if (isAdCached()) {

                    //已经缓存，不需要重新加载
                    AdLog.e(logTag + "onRewardedAdClosed-已缓存,不需要提前加载");
                } else if (isPlayAfterClose) {

                    // Preloads the next ad with no listeners, so its only visible effect is
                    // setting loadTime when it finishes.
                    rewardedAd = null;
                    rewardedAd = loadRewardedAd(activity, false, null, null);
                }
            }

            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                AdLog.e(logTag + "onUserEarnedReward");
                rewardEarned = true;
                callback.onUserEarnedReward(playingCachedAd);
            }

            @Override
            public void onRewardedAdFailedToShow(AdError adError) {

                AdLog.e(logTag + "onRewardedAdFailedToShow-" + adError.getCode() + "____" + adError.getMessage());
                callback.onAdFailedToShow(playingCachedAd, adError.getCode(), adError.getMessage());
            }
        };

        // An uninitialized SDK forces init then load then show; a fresh cached ad is shown
        // directly; otherwise a new ad is loaded and shown on arrival.
        if (!this.initialized) {

            AdLog.e(logTag + "playAdVideo-尚未初始化，执行初始化并加载视频");
            playingCachedAd = false;
            startInit(activity, true, adCallback, callback);
        } else if (this.isAdCached()) {

            AdLog.e(logTag + "playAdVideo-已缓存视频，直接打开");
            playingCachedAd = true;
            this.rewardedAd.show(activity, adCallback);
        } else {

            AdLog.e(logTag + "playAdVideo-尚未缓存完毕，直接加载视频并打开");
            playingCachedAd = false;
            // The returned ad is not stored, so this load never becomes the cached ad.
            loadRewardedAd(activity, true, adCallback, callback);
        }
    }

    /**
     * An ad counts as cached only if it exists, has finished loading and is not too old.
     */
    private boolean isAdCached() {
        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            return false;
        }

        long diffTime = System.currentTimeMillis() - loadTime;
        // The limit is 1500 * 1000 = 1,500,000 ms, so an ad loaded 24 minutes ago (1,440,000 ms)
        // is still cached, while one loaded 26 minutes ago is not.
        return diffTime < 1500 * 1000L;
    }

}
