/*
 * Keeps process-wide ad state for two placements, the warm-start app-open ad and the
 * points-exchange interstitial, and wraps native-ad preload and display. intoPageGetAdInfo
 * triggers getAdInfo once. getAdInfo fetches the hot-ad config, hands warm-start data to
 * AppOpenAdHelper, stores exchange settings through setExchangeAdInfo and then preloads the
 * exchange ad in cacheAdInfo. intoExchangePageGetAdInfo later shows that ad, through AdHelper when
 * a per-agent unit list exists or else by the single unit id. The singleton shares the exchange
 * fields and isAdShowing across these calls, and clearData resets them so the fetch can run again.
 */
package com.lib.admanager.core;

import app.util.ClickUtils;
import app.util.CollectionUtils;
import app.util.JsonUtil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import ads.applovin.InterstitialAdManager;
import com.lib.ads.core.InterstitialMob;

import com.lib.admanager.AdManager;
import com.lib.admanager.contract.AdApiCallback;
import com.lib.admanager.model.AdHotModel;
import com.lib.admanager.model.WebScreenAdVo;
import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.TracksBean;
import com.lib.ads.view.NativeAdView;
import com.ixtarex.buenovela.max.MaxAdUtils;

import ads.AdListener2;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class AdStartPlay {

    public static final int SCENE_POINTS_EXCHANGE = 1;//积分兑换
    public static final int SCENE_APP_OPEN = 2;//app open
    /**
     * Exchange ad switch as sent by the server: the code treats 1 as on and 0 as off. It starts at
     * 1 so the first page entry still fetches config (see isNeedGetAdInfo).
     */
    private int exchangeAdSwitch = 1;
    private String exchangeAdId = "";
    /**
     * Set by the open or revenue callback and kept until close, show failure or load error;
     * intoExchangePageGetAdInfo refuses to start another exchange ad while it is set.
     */
    private boolean isAdShowing;
    private TracksBean exchangeTracks;
    private AdIdNewConfVo exchangeAdIdNewConfVo;
    /**
     * One-shot gate for intoPageGetAdInfo; only clearData sets it back to true.
     */
    private boolean isCanRequest = true;
    private static AdStartPlay adStartPlay;

    /**
     * Always returns Unit.INSTANCE, so AdStartPlay::getUnit can serve as a no-op Function0<Unit>
     * for getAdInfo.
     */
    public static Unit getUnit(){
        return emptyUnit();
    }

    /**
     * Lazily creates the single shared instance with a null check both outside and inside the
     * class lock, so concurrent first callers end up with one object.
     */
    public static AdStartPlay getInstance() {
        if (adStartPlay == null) {
            synchronized (AdStartPlay.class) {
                if (adStartPlay == null) {
                    adStartPlay = new AdStartPlay();
                }
            }
        }
        return adStartPlay;
    }

    private static Unit emptyUnit(){
        return Unit.INSTANCE;
    }

    /**
     * Updates the exchange switch only for the AD_EXCHANGE_INTER position; a null model or any
     * other position leaves it unchanged.
     */
    private void setAdSwitch(WebScreenAdVo model, String position) {
        if (model != null && TextUtils.equals(position, "AD_EXCHANGE_INTER")) {
            exchangeAdSwitch = model.getAdSwitch();
        }
    }

    /**
     * 创建原生广告容器View
     */
    public View createNativeManualAdView(Context activity) {
        return new NativeAdView(activity);
    }

    /**
     * 设置原生广告的来源标记
     */
    public void setNativeAdFrom(View view, boolean isFromGlobal) {
        // Views of any other type are ignored without error.
        if (view instanceof NativeAdView) {
            ((NativeAdView) view).setFrom(isFromGlobal);
        }
    }

    /**
     * 设置原生广告夜间模式
     */
    public void setNativeAdReadNight(View view, boolean isNight) {
        if (view instanceof NativeAdView) {
            ((NativeAdView) view).setReadNight(isNight);
        }
    }

    /**
     * 预加载原生广告
     */
    public void startCacheNativeManualAd(Activity activity, String adUnitId, TracksBean tracksBean, String agentCode, String logReqKey) {
        // An empty unit id is reported to the tracker and nothing is loaded.
        if (TextUtils.isEmpty(adUnitId)) {
            AdManager.getTracker().adIdStatus(agentCode, 0, 1);
            return;
        }
        // Custom data and the tracking map are built from the same tracks bean with the fixed "0"
        // argument, as on the show path, so preload and display carry the same tracking.
        String customData = AdPositionUtil.getMaxCustomData("0", tracksBean, logReqKey);
        HashMap<String, Object> tracksData = AdPositionUtil.getTracksData("0", tracksBean);
        MaxAdUtils.loadNativeManualCache(activity, adUnitId, agentCode,
                AdPositionUtil.getMaxPlacementInfo(agentCode), customData, tracksData);
    }

    /**
     * 广告容器显示原生广告
     */
    public void startShowNativeManualAd(Activity activity, String reqKey, String adUnitId, String agentCode, TracksBean tracksBean, NativeAdView nativeAdView, AdListener2 listener) {
        // Returns silently when ClickUtils.isFastClick() reports a repeated tap, so a quick second
        // tap does not start a second show.
        if (ClickUtils.isFastClick()) return;
        if (TextUtils.isEmpty(adUnitId)) {
            AdManager.getTracker().adIdStatus(agentCode, 0, 0);
            return;
        }
        String customData = AdPositionUtil.getMaxCustomData("0", tracksBean, reqKey);
        HashMap<String, Object> tracksData = AdPositionUtil.getTracksData("0", tracksBean);
        // Only two callbacks reach the caller: a load error becomes listener.onLoadFail and an
        // open becomes listener.onOpened. The listener is called without a null check, so it must
        // be non-null here.
        MaxAdUtils.playNativeManualAd(activity, adUnitId, agentCode, true,
                AdPositionUtil.getMaxPlacementInfo(agentCode), customData, tracksData, "",
                nativeAdView, new MaxAdUtilListener() {
                    @Override
                    public void setWebCallback(String jsonString) {
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String errorMsg) {
                        listener.onLoadFail();
                    }

                    @Override
                    public void loadSuccess() {
                    }

                    @Override
                    public void onAdOpened() {
                        listener.onOpened();
                    }

                    @Override
                    public void onAdClose(boolean isReward, String unlockCode) {
                    }

                    @Override
                    public void onAdRevenuePaid() {

                    }

                    @Override
                    public void earnedReward(String unlockCode, int msgType) {
                    }

                    @Override
                    public void failToShow(String msg) {

                    }
                });
    }

    /**
     * 广告容器显示原生广告
     */
    public void startShowNativeManualAd(Activity activity, String reqKey, String adUnitId, String agentCode, TracksBean tracksBean, View nativeAdView, NativeManualAdCallback listener) {
        // Adapts the public callback to AdListener2 with null checks; a view that is not a
        // NativeAdView fails at once through onLoadFail and nothing is shown.
        if (nativeAdView instanceof NativeAdView) {
            startShowNativeManualAd(activity, reqKey, adUnitId, agentCode, tracksBean, (NativeAdView) nativeAdView, new AdListener2() {
                @Override
                public void onLoadFail() {
                    if (listener != null) {
                        listener.onLoadFail();
                    }
                }

                @Override
                public void onOpened() {
                    if (listener != null) {
                        listener.onOpened();
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onLoadFail();
            }
        }
    }

    /**
     * 获取热启动及积分兑换广告配置
     */
    public void getAdInfo(Activity activity, String from, @NotNull Function0<Unit> run) {
        // Errors are ignored, so a failed request leaves the exchange fields and isCanRequest as
        // they were.
        AdManager.getApiService().getHotAdInfo(new AdApiCallback() {
            @Override
            public void onSuccess(String rawBody) {
                // A body that fails to parse yields null and takes the else branch, which turns
                // the exchange switch off.
                AdHotModel hotModel = (AdHotModel) JsonUtil.fromJson(rawBody, AdHotModel.class);
                if (hotModel != null) {
                    WebScreenAdVo hotStartAdInfo = hotModel.getHotStartAdInfo();
                    WebScreenAdVo exchangeAdInfo = hotModel.getExchangeAdInfo();
                    //热启动
                    if (hotStartAdInfo != null) {
                        TracksBean tracksBean = hotStartAdInfo.getTracks();
                        int switchState = hotStartAdInfo.getAdSwitch();
                        int mTimeSec = hotStartAdInfo.getWarmBootSec();
                        AdIdNewConfVo adConfig = null;
                        // The new config is forwarded only when its agent unit list is non-empty;
                        // otherwise adConfig stays null and AppOpenAdHelper receives just the
                        // single unit id.
                        if (hotStartAdInfo.getAdIdNewConfVo() != null) {
                            if (CollectionUtils.isNotEmpty(hotStartAdInfo.getAdIdNewConfVo().getAgentAdUnitIdList())) {
                                adConfig = hotStartAdInfo.getAdIdNewConfVo();
                            }
                        }
                        // run is invoked only when the warm-start switch is 1, after the app-open
                        // data has been stored; with the switch off or no warm-start info the
                        // callback never runs.
                        if (switchState == 1) {
                            AppOpenAdHelper.Companion.getInstance().setAppOpenData(hotStartAdInfo.getAdUnitId(), mTimeSec, tracksBean, adConfig);
                            run.invoke();
                        }
                    }
                    //兑换
                    if (exchangeAdInfo != null) {
                        // Must come before cacheAdInfo below, which reads the fields set here.
                        setExchangeAdInfo(exchangeAdInfo.getAdUnitId(), exchangeAdInfo.getTracks(), exchangeAdInfo.getAdSwitch(), exchangeAdInfo.getAdIdNewConfVo());
                    } else {
                        // Without exchange info the switch goes to 0, which makes isNeedGetAdInfo
                        // false and cacheAdInfo a no-op.
                        exchangeAdSwitch = 0;
                    }
                    cacheAdInfo(activity);
                } else {
                    exchangeAdSwitch = 0;
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
            }
        });
    }

    //进入页面
    public void intoPageGetAdInfo(Activity activity, String from) {
        if (activity == null) return;
        // The gate is closed before the need check, so even a call that fetches nothing uses up
        // the single attempt until clearData.
        if (!isCanRequest) return;
        isCanRequest = false;
        if (isNeedGetAdInfo()) {
            getAdInfo(activity, from, AdStartPlay::getUnit);
        }
    }

    public void clearData() {
        // These values match the field initializers, so afterwards isNeedGetAdInfo is true and
        // intoPageGetAdInfo will fetch again.
        exchangeAdSwitch = 1;
        exchangeAdId = "";
        isAdShowing = false;
        exchangeTracks = null;
        exchangeAdIdNewConfVo = null;
        isCanRequest = true;
        // 清理广告缓存
        ArrayMap adCache = InterstitialMob.adCache;
        if (adCache != null) {
            adCache.clear();
        }
    }

    /**
     * True only when the switch is 1 and no exchange unit id is stored. Example: switch 1 with id
     * "x" gives false, switch 1 with an empty id gives true, and switch 0 always gives false.
     */
    public boolean isNeedGetAdInfo() {
        boolean flag = false;
        if (exchangeAdSwitch == 1 && TextUtils.isEmpty(exchangeAdId)) {
            flag = true;
        }
        return flag;
    }

    /**
     * 显示全屏插页广告
     */
    public void startShowInterstitialAd(Activity activity, String adUnitId, String agentCode, TracksBean tracksBean) {
        if (ClickUtils.isFastClick()) return;
        if (TextUtils.isEmpty(adUnitId)) {
            AdManager.getTracker().adIdStatus(agentCode, 0, 0);
            return;
        }
        // A unit that is not yet loaded is only cached here and nothing is shown; the caller has
        // to try again later to display it.
        boolean isAdReady = InterstitialAdManager.getInstance().isAdReady(adUnitId);
        if (!isAdReady) {
            startCacheInterstitialAd(activity, adUnitId, tracksBean);
        } else {
            String customData = AdPositionUtil.getMaxCustomData("0", tracksBean, "");
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData("0", tracksBean);
            // The callbacks keep isAdShowing in step with the ad: open and revenue set it, while
            // close, show failure and load error clear it.
            MaxAdUtils.playInterstitialAd(activity, adUnitId, agentCode, true,
                    AdPositionUtil.getMaxPlacementInfo(agentCode), customData,
                    tracksData, "", "", new MaxAdUtilListener() {
                        @Override
                        public void setWebCallback(String jsonString) {
                        }

                        @Override
                        public void loadErrorWithCode(int errorCode, String errorMsg) {
                            isAdShowing = false;
                        }

                        @Override
                        public void loadSuccess() {
                        }

                        @Override
                        public void onAdOpened() {
                            isAdShowing = true;
                        }

                        @Override
                        public void onAdClose(boolean isReward, String unlockCode) {
                            isAdShowing = false;
                        }

                        @Override
                        public void onAdRevenuePaid() {
                            isAdShowing = true;
                        }

                        @Override
                        public void earnedReward(String unlockCode, int msgType) {
                        }

                        @Override
                        public void failToShow(String msg) {
                            isAdShowing = false;
                        }
                    });
        }
    }

    /**
     * 预加载全屏广告
     */
    public void startCacheInterstitialAd(Activity activity, String adUnitId, TracksBean tracksBean) {
        // Cache requests always use the AD_HOT_START_CACHE_INTER code and placement, whatever
        // position asked for the load.
        if (TextUtils.isEmpty(adUnitId)) {
            AdManager.getTracker().adIdStatus("AD_HOT_START_CACHE_INTER", 0, 1);
            return;
        }
        String customData = AdPositionUtil.getMaxCustomData("0", tracksBean, "");
        HashMap<String, Object> tracksData = AdPositionUtil.getTracksData("0", tracksBean);
        MaxAdUtils.loadCacheInterstitialAd(activity, adUnitId, "AD_HOT_START_CACHE_INTER",
                AdPositionUtil.getMaxPlacementInfo("AD_HOT_START_CACHE_INTER"),
                customData, tracksData);
    }

    /**
     * Runs after getAdInfo stores exchange settings; with no unit id or with switch 0 it loads
     * nothing.
     */
    private void cacheAdInfo(Activity activity) {
        if (!TextUtils.isEmpty(exchangeAdId)) {
            //加载积分兑换
            if (exchangeAdSwitch == 0) return;
            //有广告配置
            if (exchangeAdIdNewConfVo != null && CollectionUtils.isNotEmpty(exchangeAdIdNewConfVo.getAgentAdUnitIdList())) {
                // A non-empty agent unit list takes the multi-agent AdHelper preload; otherwise
                // the plain exchange id is cached through startCacheInterstitialAd.
                String customData = AdPositionUtil.getMaxCustomData("0",
                        exchangeTracks, "");
                HashMap<String, Object> tracksData = AdPositionUtil.getTracksData("0",
                        exchangeTracks);
                AdHelper.Companion.getInstance().pagePreloadInterAd(activity, exchangeAdIdNewConfVo,
                        "AD_EXCHANGE_INTER",
                        AdPositionUtil.getMaxPlacementInfo("AD_EXCHANGE_INTER"),
                        customData, tracksData, "", 0);
            } else {
                startCacheInterstitialAd(activity, exchangeAdId, exchangeTracks);
            }
        }
    }

    /**
     * Shows the exchange ad using the settings fetched by getAdInfo. It returns without action for
     * a null activity, switch 0 or an ad already on screen.
     */
    public void intoExchangePageGetAdInfo(Activity activity) {
        if (activity == null) return;
        if (exchangeAdSwitch == 0 || isAdShowing) return;
        //有广告配置
        if (exchangeAdIdNewConfVo != null && CollectionUtils.isNotEmpty(exchangeAdIdNewConfVo.getAgentAdUnitIdList())) {
            String customData = AdPositionUtil.getMaxCustomData("0",
                    exchangeTracks, "");
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData("0",
                    exchangeTracks);
            // Same isAdShowing bookkeeping as startShowInterstitialAd, applied to the AdHelper
            // multi-agent show.
            AdHelper.Companion.getInstance().clickShowInterAd(activity, exchangeAdIdNewConfVo,
                    "AD_EXCHANGE_INTER", true,
                    AdPositionUtil.getMaxPlacementInfo("AD_EXCHANGE_INTER"),
                    customData,
                    tracksData, "", "", false, 0, new MaxAdUtilListener() {
                        @Override
                        public void setWebCallback(String jsonString) {
                        }

                        @Override
                        public void loadErrorWithCode(int errorCode, String errorMsg) {
                            isAdShowing = false;
                        }

                        @Override
                        public void loadSuccess() {
                        }

                        @Override
                        public void onAdOpened() {
                            isAdShowing = true;
                        }

                        @Override
                        public void onAdClose(boolean isReward, String unlockCode) {
                            isAdShowing = false;
                        }

                        @Override
                        public void onAdRevenuePaid() {
                            isAdShowing = true;
                        }

                        @Override
                        public void earnedReward(String unlockCode, int msgType) {
                        }

                        @Override
                        public void failToShow(String msg) {
                            isAdShowing = false;
                        }
                    });
        } else {
            // Fallback for a config without agent units; if the id is empty this only reports to
            // the tracker.
            startShowInterstitialAd(activity, exchangeAdId, "AD_EXCHANGE_INTER", exchangeTracks);
        }
    }

    /**
     * Replaces all four exchange fields together. A non-empty id here makes isNeedGetAdInfo false,
     * so later page entries skip the fetch.
     */
    public void setExchangeAdInfo(String exchangeAdId, TracksBean exchangeTracks, int exchangeAdSwitch,
                                  AdIdNewConfVo exchangeAdIdNewConfVo) {
        this.exchangeAdId = exchangeAdId;
        this.exchangeTracks = exchangeTracks;
        this.exchangeAdSwitch = exchangeAdSwitch;
        this.exchangeAdIdNewConfVo = exchangeAdIdNewConfVo;
    }

    /**
     * Caller-facing native callback, fed by the View overload of startShowNativeManualAd.
     */
    public interface NativeManualAdCallback {
        void onOpened();

        void onLoadFail();
    }
}
