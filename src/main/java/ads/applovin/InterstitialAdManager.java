/*
 * Drives AppLovin MAX interstitial ads per ad id through one shared instance. playAd and
 * loadAdCache register the AdCallback and record the user fields and reward state. They then start
 * SDK initialization with a ReloadLoadTask, show a ready ad from InterstitialMob.adCache, or
 * create and load a new ad and call dispatchRequest. The listener built in createAd reports each
 * SDK event to the id's callback, stores revenue in a static map and tracks display state. On load
 * it either shows the ad or puts it into the shared cache, and onAdHidden removes it from that
 * cache and can start a reload when playAd asked for one.
 */
package ads.applovin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import ads.interstitial.InterstitialBuffer;
import ads.interstitial.RewardedBuffer;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lib.ads.core.InterstitialMob;

import adcore.AdCallback;
import com.lib.ads.utils.AdLog;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;

public final class InterstitialAdManager {
    /**
     * Created lazily by getInstance under a class lock.
     */
    public static InterstitialAdManager instance;

    /**
     * Static and keyed by ad id, read through the static getRevenue without an instance.
     */
    public static final ConcurrentHashMap revenues = new ConcurrentHashMap();
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();
    /**
     * Ad id to TRUE while an ad is on screen; AppOpenAdManager and this class's own onAdLoaded
     * check it through isAnyDisplayState before auto-showing.
     */
    public final ConcurrentHashMap displayState = new ConcurrentHashMap();

    /**
     * Ad id to TRUE when onAdHidden should report earnedReward; playAd and loadAdCache reset it to
     * FALSE.
     */
    public final ConcurrentHashMap rewardEarned = new ConcurrentHashMap();
    /**
     * Ad id to TRUE from dispatchRequest until a load failure or takePendingRequest clears it.
     */
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();
    /**
     * Ad id to the reloadOnClose argument of the last playAd call; onAdHidden consumes it.
     */
    public final ConcurrentHashMap reloadOnHide = new ConcurrentHashMap();

    /** The ad id of the latest playAd call. */
    public String lastAdId;
    public String userId;
    public String userTag;
    public String extraInfo = "";

    /**
     * Copy of AdSdkManager's initialized flag, refreshed on each playAd and loadAdCache call.
     */
    public boolean sdkReady;
    /**
     * Shared by every ad id and read when display, hide, click and failure events arrive. It
     * reflects the most recent playAd or loadAdCache call rather than the ad raising the event.
     */
    public boolean playingFromCache;

    /**
     * playAd sets this back to true; onAdLoaded shows an auto-show ad only while it is true.
     */
    public boolean autoShowEnabled = true;

    /**
     * Returns null for an empty id, before the shared cache exists, or when no ad is stored for
     * the id; readiness is not checked here.
     */
    public static MaxInterstitialAd getCachedAd(String adId) {
        if (TextUtils.isEmpty(adId) ) return null;
        if (InterstitialMob.adCache == null) return null;
        return (MaxInterstitialAd) InterstitialMob.adCache.get(adId);
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0.0 for an empty id or an id that has not loaded yet.
     */
    public static double getRevenue(String adId) {
        if (TextUtils.isEmpty(adId) ) return 0.0;
        Double revenue = (Double) revenues.get(adId);
        if (revenue != null) return revenue.doubleValue();
        return 0.0;
    }

    /**
     * True only when the shared cache holds an ad for the id and the SDK reports it ready; a
     * stored ad that is not ready yields false.
     */
    public static boolean isAdReady(String adId) {
        if(TextUtils.isEmpty(adId)  )return false;
        if (InterstitialMob.adCache != null){
            final MaxInterstitialAd cachedAd = (MaxInterstitialAd) InterstitialMob.adCache.get(adId);
            if (cachedAd != null && cachedAd.isReady()) {
                return true;
            }
        }
        return false;
    }


    public final boolean isAnyDisplayState() {
        for (Map.Entry<String, Boolean> entry : (Set<Map.Entry<String, Boolean>>) displayState.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) return true;
        }
        return false;
    }

    /**
     * Identity comparison matches the Boolean.TRUE stored by dispatchRequest. Returns the first
     * flagged id in unspecified map order and clears it, or the empty string when none is pending.
     */
    public final String takePendingRequest() {
        String pendingAdId = "";
        for (Map.Entry<String, Boolean> entry : (Set<Map.Entry<String, Boolean>>) pendingRequests.entrySet()) {
            if (entry.getValue() == Boolean.TRUE) {
                pendingAdId = entry.getKey();
                break;
            }
        }
        if (!TextUtils.isEmpty(pendingAdId)) {
            pendingRequests.put(pendingAdId, Boolean.FALSE);
        }
        return pendingAdId;
    }

    public final void setDisplayState(String adId, boolean displaying) {
        if (TextUtils.isEmpty(adId)  )return;
        displayState.put(adId, displaying);
    }
    /**
     * Empty ids are ignored; the pending mark is set even when no callback is registered.
     * requestType is 1 from playAd and 0 from preloads and reloads.
     */
    public final void dispatchRequest(int requestType, String adId) {
        if (TextUtils.isEmpty(adId))return;
        AdCallback callback = (AdCallback) callbacks.get(adId);
        pendingRequests.put(adId, Boolean.TRUE);
        if (callback != null){
            callback.requestAd(requestType, adId);
        }

    }

    /**
     * Returns a new, unloaded ad; autoShow chooses between showing and caching in onAdLoaded.
     * loadSuccess receives the negation of autoShow, while the other events receive
     * playingFromCache.
     */
    public final MaxInterstitialAd createAd(final String adId, final boolean autoShow) {

        final MaxInterstitialAd ad = new MaxInterstitialAd(adId);
        ad.setRevenueListener(new RewardedRevenueListener(this, adId, autoShow));
        ad.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd rewardedAd) {
                if (AdLog.debug)
                    AdLog.d("muccc_InterstitialMob   onAdLoaded adId =" + adId);
                if (rewardedAd != null) {
                    ConcurrentHashMap last = InterstitialAdManager.revenues;
                    last.put(adId, rewardedAd.getRevenue());// 保存实际价值
                    String network = rewardedAd.getNetworkName();
                    String adUnitId = rewardedAd.getAdUnitId();
                    // Revenue times 1000 rounded to two decimals: 0.0042 gives 420.0, rounds to
                    // 420, and becomes 4.2.
                    double price = rewardedAd.getRevenue() * 100000.0;
                    double revenue_k = Math.round(price) / 100.0;
                    AdCallback callback = (AdCallback) callbacks.get(adId);
                    if (callback != null){
                        callback.loadSuccess(!autoShow, network, adUnitId, adId, revenue_k);
                    }
                    if (AdLog.debug) {
                        AdLog.d("muccc_InterstitialMob   onAdLoaded adId =" + adId + " revenue_k = " + revenue_k);
                    }
                }


                // Auto-show requires the autoShow argument and the instance switch, with no
                // rewarded ad displayed or loading, no interstitial displaying, and none showing
                // from the buffer.
                if (autoShow && autoShowEnabled && !RewardedAdManager.getInstance().isAnyDisplayed() && !RewardedBuffer.getInstance().isAnyLoading() && !InterstitialAdManager.getInstance().isAnyDisplayState() && !InterstitialBuffer.getInstance().isShowing()) {
                    try {
                        // showAd runs only if the SDK reports the ad ready, and the method returns
                        // either way, so an ad that passes the auto-show check is never cached.
                        if (ad.isReady())
                            ad.showAd(userId, userTag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                // The shared cache is created on first use. An existing entry is replaced only
                // when it is missing or no longer ready, so a ready ad is kept over the new one.
                if (!TextUtils.isEmpty(adId)) {
                    if (InterstitialMob.adCache == null)
                        InterstitialMob.adCache = new ArrayMap<>();
                    MaxInterstitialAd cachedAd = InterstitialMob.adCache.get(adId);
                    if (cachedAd == null || !cachedAd.isReady()) {
                        InterstitialMob.adCache.put(adId, ad);
                    }
                }


            }

            @Override
            public void onAdDisplayed(MaxAd rewardedAd) {
                if (AdLog.debug)
                    AdLog.d("muccc_InterstitialMob   onAdDisplayed adId =" + adId);
                // Marked before the callback so later auto-show checks see an interstitial on
                // screen.
                setDisplayState(adId, true);

                if (rewardedAd != null) {
                    String network = rewardedAd.getNetworkName();
                    String adUnitId = rewardedAd.getAdUnitId();
                    AdCallback callback = (AdCallback) callbacks.get(adId);
                    if (callback != null){
                        callback.rewardedAdOpened(playingFromCache, network, adUnitId, adId);
                    }
                }
            }

            @Override
            public void onAdHidden(MaxAd rewardedAd) {
                if (AdLog.debug)
                    AdLog.d("muccc_InterstitialMob   onAdHidden adId =" + adId);
                setDisplayState(adId, false);

                if (rewardedAd != null) {
                    String network = rewardedAd.getNetworkName();
                    String adUnitId = rewardedAd.getAdUnitId();
                    AdCallback callback = (AdCallback) callbacks.get(adId);
                    if (callback != null){
                        final Boolean earned = (Boolean) rewardEarned.get(adId);
                        // earnedReward fires before rewardedAdClosed and only when rewardEarned
                        // holds TRUE; rewardedAdClosed always gets false as its second argument.
                        if (earned != null && earned) {
                            double revenue = rewardedAd.getRevenue();
                            double revenue_k = Math.round(revenue * 100000.0) / 100.0;
                            callback.earnedReward(playingFromCache, network, adUnitId, adId, revenue_k, rewardedAd.getRevenue());
                        }
                        callback.rewardedAdClosed(playingFromCache, false, network, adUnitId , adId );
                    }
                }

                // The id's entry is removed only when this ad instance is stored somewhere in the
                // cache, so hiding an ad that was shown on load leaves another cached ad for the
                // id in place.
                if (InterstitialMob.adCache != null && InterstitialMob.adCache.containsValue(ad)) {
                    InterstitialMob.adCache.remove(adId);
                }

                // The reload flag is cleared before the new ad is created with autoShow false, so
                // one hide triggers at most one reload and the new ad is cached on load.
                final Boolean reloadOnClose = (Boolean) reloadOnHide.get(adId);
                if (reloadOnClose != null && reloadOnClose) {
                    reloadOnHide.put(adId, Boolean.FALSE);
                    if (!TextUtils.isEmpty(adId) ){
                        createAd(adId, false).loadAd();
                        dispatchRequest(0, adId);
                    }
                }
            }


            @Override
            public void onAdClicked(MaxAd rewardedAd) {

                if (AdLog.debug)
                    AdLog.d("muccc_InterstitialMob   onAdClicked adId =" + adId);
                if (rewardedAd != null) {
                    String network = rewardedAd.getNetworkName();
                    String adUnitId = rewardedAd.getAdUnitId();
                    AdCallback callback = (AdCallback) callbacks.get(adId);
                    if (callback != null){
                        callback.clickAd(playingFromCache, network, adUnitId, adId);
                    }
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd rewardedAd, MaxError maxError) {
                if (AdLog.debug)
                    AdLog.d("muccc_InterstitialMob   onAdDisplayFailed adId =" + adId);
                // Display failure reports code 0 and an empty message when maxError is null, and
                // reports only when the SDK passed a MaxAd.
                int code = 0;
                code = maxError != null ? maxError.getCode() : 0;
                if (rewardedAd != null) {
                    String network = rewardedAd.getNetworkName();
                    String adUnitId = rewardedAd.getAdUnitId();
                    AdCallback callback = (AdCallback) callbacks.get(adId);
                    if (callback != null){
                        callback.failToShow(playingFromCache, code, network, adUnitId, adId, maxError != null ? maxError.getMessage() : "");
                    }
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError e) {
                if (AdLog.debug)
                    AdLog.d("muccc_InterstitialMob   onAdLoadFailed adId =" + adId + " errorMsg = " + ((e != null) ? e.getMessage() : ""));
                // A load failure clears the display and pending marks for the id and reports to
                // the callback even without a MaxAd.
                setDisplayState(adId, false);
                pendingRequests.put(adId, Boolean.FALSE);
                int code = 0;
                code = e != null ? e.getCode() : 0;
                AdCallback callback = (AdCallback) callbacks.get(adId);
                if (callback != null){
                    callback.loadErrorWithCode(playingFromCache, code, adId, e != null ? e.getMessage() : "");
                }

            }
        });
        return ad;
    }

    /**
     * listener must be non-null because ConcurrentHashMap rejects null values; the reloadOnClose
     * choice is stored before the SDK check, so it is recorded on every path.
     */
    public final void playAd(Activity activity, String adId, boolean reloadOnClose, String userId, String userTag, AdCallback listener) {

        if (TextUtils.isEmpty(adId)){
            if (AdLog.debug)
            AdLog.e("muccc_InterstitialMob   loadAdCache adId空");
            return;
        }

        ConcurrentHashMap concurrentHashMap = callbacks;
        concurrentHashMap.put(adId, listener);

        autoShowEnabled = true;
        lastAdId = adId;
        this.userId = userId;
        this.userTag = userTag;
        rewardEarned.put(adId, Boolean.FALSE);
        final MaxInterstitialAd cachedAd =  getCachedAd( adId);
        sdkReady = AdSdkManager.getInstance().initialized;
        reloadOnHide.put(adId, reloadOnClose);
        // When the SDK is not initialized, initialization starts with a ReloadLoadTask for this id
        // and true, and nothing is shown or loaded here.
        if (!sdkReady) {
            if (AdLog.debug)
                AdLog.d("muccc_InterstitialMob   playAdVideo-尚未初始化，执行初始化并加载视频");
            playingFromCache = false;
            AdSdkManager.getInstance().initSdk(activity, new ReloadLoadTask(this, adId, true));
            return;
        }
        // A ready cached ad is shown directly. Otherwise a new ad is created with autoShow true,
        // so onAdLoaded shows it once loaded, and dispatchRequest is sent with type 1.
        if (cachedAd != null && cachedAd.isReady()) {
            if (AdLog.debug)
                AdLog.d("muccc_InterstitialMob   playAdVideo-已缓存视频，直接打开");
            // The cached entry stays in InterstitialMob.adCache until onAdHidden removes it.
            playingFromCache = true;
            cachedAd.showAd(userId, userTag);
        } else {
            if (AdLog.debug)
                AdLog.d("muccc_InterstitialMob   playAdVideo-尚未缓存完毕，直接加载视频并打开");
            playingFromCache = false;
            MaxInterstitialAd maxInterstitialAd = createAd(adId, true);
            maxInterstitialAd.loadAd();
            dispatchRequest(1, adId);
        }


    }


    /**
     * Preloads without showing: the user fields, reward flag and callback are replaced first. They
     * change even when the method returns early because a ready ad is already cached.
     */
    public final void loadAdCache(Activity activity, String adId, String userId, String userTag, AdCallback listener) {

        if (TextUtils.isEmpty(adId)) {
            if (AdLog.debug)
            AdLog.e("muccc_InterstitialMob   loadAdCache adId is null");
            return;
        }
        this.userId = userId;
        this.userTag = userTag;
        rewardEarned.put(adId, Boolean.FALSE);

        ConcurrentHashMap concurrentHashMap = callbacks;
        concurrentHashMap.put(adId, listener);
        MaxInterstitialAd cachedAd = (MaxInterstitialAd) getCachedAd(adId);
        if (cachedAd != null) {
            if (cachedAd.isReady()) {
                if (AdLog.debug)
                AdLog.e("muccc_InterstitialMob   loadAdCache::: has cache");
                return;
            }
        }


        if (AdLog.debug)
            AdLog.e("muccc_InterstitialMob   loadAdCache start adId = " + adId);

        sdkReady = AdSdkManager.getInstance().initialized;
        if (!sdkReady) {
            playingFromCache = false;
            // With the SDK uninitialized, starts initialization with a ReloadLoadTask for this id
            // and false instead of loading.
            AdSdkManager.getInstance().initSdk(activity, new ReloadLoadTask(this, adId, false));
            return;
        }

        playingFromCache = false;
        // The ad is created with autoShow false, so onAdLoaded stores it in the shared cache
        // rather than showing it.
        MaxInterstitialAd maxInterstitialAd = createAd(adId, false);
        maxInterstitialAd.loadAd();
        dispatchRequest(0, adId);

    }



}
