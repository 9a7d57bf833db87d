/*
 * Wraps AppLovin MAX rewarded video ads behind a process-wide singleton that initializes the SDK,
 * loads ads into a static cache keyed by the app's ad id, and shows them. loadAdCache and
 * playAdVideo store the caller's activity, ad id, placement and listener in shared fields, so only
 * the most recent caller's listener hears events. Each ad built by createRewardedAd reports
 * revenue, load, show, click, reward and close events to that listener. A loaded ad is either
 * shown at once or cached. When an ad closes it is dropped from the cache, and if playAdVideo
 * asked for autoReload a replacement is loaded for the cache.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lib.ads.utils.AdLog;
import com.unity3d.ads.metadata.MetaData;

import java.util.HashMap;
import java.util.Map;

public class AppLovinMob {

    private static AppLovinMob instance;

    /**
     * Maps the app's ad id to at most one loaded ad. cacheAd adds entries and onAdHidden removes
     * them once that ad has been shown.
     */
    private static Map<String, MaxRewardedAd> rewardedAds = new HashMap<>();

    /**
     * Replaced on every loadAdCache or playAdVideo call. Ad callbacks read this field when they
     * fire, so events from an older ad reach whichever listener is current then.
     */
    private RewardedListener listener;
    private Activity activity;
    /**
     * Becomes true only inside an SDK initialization callback. Until then, loading goes through
     * initAndLoad.
     */
    private boolean initialized;
    /**
     * Set only by playAdVideo and read in onAdHidden to decide whether to load a replacement.
     */
    private boolean autoReload;
    /**
     *   播放的或已经缓存的视频
     * */
    private boolean playingCached;
    private String logTag="AppLovinMob__";
    private String adId;
    private String placement;
    /**
     * Set when a video completes and cleared when an ad loads or a cached ad is shown. Its value
     * is what rewardedAdClosed receives.
     */
    private boolean rewardEarned;

    /**
     * 是否等待加载完成后播放-视频旗子
     * */
    private boolean showWhenLoaded;

    public static AppLovinMob getInstance() {
        // Double-checked creation: the second null test inside the lock stops two threads from
        // each building an instance.
        if (instance == null) {
            synchronized (AppLovinMob.class) {
                if (instance == null) {
                    instance = new AppLovinMob();
                }
            }
        }
        return instance;
    }

    public  void init(Activity application, ADInitListener initListener) {
        AdLog.e(logTag+"AppLovinMob-init");
        // The mediation provider and the Unity consent metadata are set before initializeSdk.
        // initListener may be null and is then skipped.
        AppLovinSdk.getInstance(application).setMediationProvider("max");
        setConsent(application);
        AppLovinSdk.initializeSdk(application, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                initialized = true;
                AdLog.e(logTag+"AppLovinMob-init::: success");
                if(initListener!=null){
                    initListener.onInitialized();
                }
            }
        });
    }
    public boolean isInitialized(){
        return initialized;
    }

    public void setShowWhenLoaded(boolean show) {
        this.showWhenLoaded = show;
    }

    /**
     * Initializes the SDK and then loads one ad. Unlike init, it writes no consent metadata and
     * notifies no init listener.
     */
    private void initAndLoad(Activity activity, String adId, String placement, boolean showAfterLoad) {
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                initialized = true;
                MaxRewardedAd ad = createRewardedAd(activity, adId, placement, showAfterLoad);
                ad.loadAd();
                // Scene is 1 when the ad should play on load and 0 when it is only cached.
                requestAd(showAfterLoad ? 1:0, adId, placement);
            }
        });
    }

    private  MaxRewardedAd createRewardedAd(Activity activity, String adId, String placement, boolean show) {
        // The show flag is captured by every callback below. Revenue and loadSuccess report cached
        // as !show, while the other events report the shared playingCached value at the moment
        // they fire.
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adId, activity);
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                if (listener != null) {
                    listener.onAdRevenuePaid(!(show), networkName, adUnitId, adId, placement);
                }
            }
        });
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                if (listener != null) {
                    listener.earnedReward(playingCached, networkName, adUnitId, adId);
                }
            }

            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {
                AdLog.d(logTag+"onRewardedVideoStarted");
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                // Unlike the other events, the opened event is dropped entirely when maxAd is
                // null.
                if (listener != null && maxAd != null) {
                    listener.rewardedAdOpened(playingCached, networkName, adUnitId, adId);
                }
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {
                AdLog.d(logTag+"onRewardedVideoCompleted");
                rewardEarned=true;
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                AdLog.d(logTag+"onAdLoaded");
                // An ad plays on load only if it was created with show true and showWhenLoaded is
                // still set. Otherwise it goes to the cache. If show and showWhenLoaded hold but
                // isReady is false, the ad is neither shown nor cached.
                rewardEarned=false;
                //加载完立即播放
                if (show && showWhenLoaded) {
                    if (rewardedAd.isReady()) {
                        rewardedAd.showAd();
                    }
                } else {
                    //加载完缓存
                    cacheAd(rewardedAd, adId);
                }
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                if (listener != null) {
                    listener.loadSuccess(!(show), networkName, adUnitId, adId, placement);
                }

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                AdLog.d(logTag+"onAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                AdLog.d(logTag+"onAdHidden");
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                if (listener != null) {
                    listener.rewardedAdClosed(playingCached, rewardEarned, networkName, adUnitId, adId);
                }
                // Removes whatever entry is keyed by adId, but only if the closed ad sits
                // somewhere in the map. An ad shown straight after loading was never cached, so
                // the entry stays.
                if (rewardedAds != null && rewardedAds.containsValue(rewardedAd)) {
                    rewardedAds.remove(adId);
                }
                // Reloading needs autoReload and a live activity; clearActivity nulls the activity
                // to stop it. The replacement is created with show false, so on load it goes to
                // the cache.
                if(autoReload&&AppLovinMob.this.activity!=null&&!AppLovinMob.this.activity.isDestroyed()){
                    MaxRewardedAd ad = createRewardedAd(AppLovinMob.this.activity, adId, AppLovinMob.this.placement, false);
                    ad.loadAd();
                    requestAd(0, adId, AppLovinMob.this.placement);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                AdLog.d(logTag+"onAdClicked");
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                if (listener != null) {
                    listener.clickAd(playingCached, networkName, adUnitId, adId);
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                AdLog.d(logTag+"onAdLoadFailed");
                // The code stays 0 when no MaxError is supplied.
                int code = 0;
                if (maxError != null) {
                    code = maxError.getCode();
                }
                if (listener != null) {
                    listener.loadErrorWithCode(playingCached, code, adId);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                AdLog.d(logTag+"onAdDisplayFailed");
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                int code = 0;
                if (maxError != null) {
                    code = maxError.getCode();
                }

                if (listener != null) {
                    listener.failToShow(playingCached, code, networkName, adUnitId, adId);
                }
            }
        });
        return rewardedAd;
    }

    /**
     * Forwards the request notice only when a listener is set; with no listener the notice is
     * simply lost.
     */
    private void requestAd(int scene, String adId, String placement) {
        if (listener != null) {
            listener.requestAd(scene, adId, placement);
        }
    }

    /**
     * 加载缓存视频
     * */
    public  void loadAdCache(Activity activity, String adId, String placement, int timeout, RewardedListener listener) {
        // A null or empty adId returns before any shared field changes, and the listener hears
        // nothing.
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(logTag+"loadAdCache adId is null");
            return;
        }
        if (this.listener != null) {
            this.listener = null;
        }
        this.placement = placement;
        this.adId = adId;
        this.listener = listener;
        this.activity=activity;
        // If a ready ad is already cached for this id, nothing is loaded and no callback fires.
        MaxRewardedAd ad = getCachedAd(adId);
        if (isAdReady(ad)) {
            AdLog.e(logTag+"loadAdCache::: has cache");
        } else {
            AdLog.e(logTag+"loadAdCache start");
            if (!initialized) {
                // Events from this load report not cached, though loadSuccess still reports true
                // because the ad is created with show false.
                playingCached = false;
                initAndLoad(activity,adId,placement, false);
            } else {
                playingCached = false;
                ad = createRewardedAd(activity, adId, placement, false);
                ad.loadAd();
                requestAd(0, adId, placement);
            }
        }
    }

    /**
     * 展示视频
     * */

    public  void playAdVideo(Activity activity, String adId, String placement,boolean autoReload, RewardedListener listener) {
        // A null or empty adId returns early, leaving the previous listener and settings in place.
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(logTag+"loadAdCache adId空");
            return;
        }

        if (this.listener != null) {
            this.listener = null;
        }
        // showWhenLoaded stays true until clearActivity. Ads created with show false still go to
        // the cache regardless.
        setShowWhenLoaded(true);
        this.adId = adId;
        this.autoReload=autoReload;
        this.placement = placement;
        this.listener = listener;
        this.activity=activity;
        MaxRewardedAd ad = getCachedAd(adId);
        // Before initialization, any cached ad is ignored and a fresh ad is initialized, loaded
        // and then played.
        if (!initialized) {
            AdLog.d(logTag+"playAdVideo-尚未初始化，执行初始化并加载视频");
            playingCached = false;
            initAndLoad(activity, adId, placement, true);
        } else {
            if (isAdReady(ad)) {
                AdLog.d(logTag+"playAdVideo-已缓存视频，直接打开");
                // A cached ready ad is shown directly. Both playingCached and its captured show
                // false make events report cached true.
                playingCached = true;
                rewardEarned = false;
                ad.showAd();
            } else {
                AdLog.d(logTag+"playAdVideo-尚未缓存完毕，直接加载视频并打开");
                playingCached = false;
                // Created with show true, so onAdLoaded plays it as soon as it is ready, provided
                // showWhenLoaded is still set.
                ad = createRewardedAd(activity, adId, placement, true);
                ad.loadAd();
                requestAd(1, adId, placement);
            }
        }
    }

    /**
     * A missing ad counts as not ready.
     */
    private boolean isAdReady(MaxRewardedAd ad) {
        if (ad != null) {
            return ad.isReady();
        } else {
            return false;
        }
    }

    private void cacheAd(MaxRewardedAd rewardedAd, String adId) {
        // Recreates the map if it was ever nulled, though the declaration already initializes it.
        if (rewardedAds == null) {
            rewardedAds = new HashMap<>();
        }
        // A ready cached ad is kept. The new ad replaces it only when the existing entry is
        // missing or no longer ready.
        if (!isAdReady(rewardedAds.get(adId))) {
            rewardedAds.put(adId, rewardedAd);
        }
    }

    private MaxRewardedAd getCachedAd(String adId) {
        if (rewardedAds == null) {
            return null;
        }
        return rewardedAds.get(adId);
    }


    private  void setConsent(Activity activity) {
        // Each of the three Unity Ads consent keys is set to true in its own MetaData object and
        // committed separately.
        MetaData metaData = new MetaData(activity);
        metaData.set("pipl.consent", true);
        metaData.commit();
        metaData = new MetaData(activity);
        metaData.set("privacy.consent", true);
        metaData.commit();

        metaData = new MetaData(activity);
        metaData.set("gdpr.consent", true);
        metaData.commit();
    }

    /**
     * 自动加载的情况下，需要清空引用
     * */
    public void clearActivity(){
        // Stops onAdHidden from reloading and turns off play-on-load, so ads created with show
        // true that finish loading later are cached instead.
        activity=null;
        setShowWhenLoaded(false);
    }

    /**
     * Called once from init's SDK callback after initialized has been set.
     */
    public interface ADInitListener{
        void onInitialized();
    }

    /**
     * What the caller of loadAdCache or playAdVideo hears about its rewarded ads: cached says
     * whether the ad came from the cache, then the network, the MAX unit and the app's ad id.
     */
    public interface RewardedListener {
        /**
         * The scene is 1 for a load meant to play immediately and 0 for a load meant for the
         * cache.
         */
        void requestAd(int scene, String adId, String placement);

        void loadSuccess(boolean cached, String network, String adUnitId, String adId, String placement);

        void loadErrorWithCode(boolean cached, int code, String adId);

        void failToShow(boolean cached, int code, String network, String adUnitId, String adId);

        void rewardedAdOpened(boolean cached, String network, String adUnitId, String adId);

        void clickAd(boolean cached, String network, String adUnitId, String adId);

        void earnedReward(boolean cached, String network, String adUnitId, String adId);

        void rewardedAdClosed(boolean cached, boolean rewardEarned, String network, String adUnitId, String adId);

        void onAdRevenuePaid(boolean cached, String network, String adUnitId, String adId, String placement);
    }
}
