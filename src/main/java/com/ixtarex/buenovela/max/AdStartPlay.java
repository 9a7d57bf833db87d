/*
 * Single entry point for manual native ads. Each method first rejects an empty ad unit id and
 * reports it through NRTrackLog.adIdStatus. It then builds the placement name, the custom data and
 * the tracking map from AdPositionUtil, always with bonus "0", and hands them to MaxAdUtils.
 * loadCache only fills the cache. playNative shows the ad into the given NativeAdView and forwards
 * only the opened and load-error events to the NativeManualListener.
 */
package com.ixtarex.buenovela.max;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtarex.buenovela.log.NRTrackLog;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.LogUtils;
import com.lib.ads.utils.NativeManualListener;
import com.lib.ads.view.NativeAdView;

public class AdStartPlay {
    public static AdStartPlay instance;

    /**
     * Lazily creates the instance, checking again inside the class lock so that concurrent first
     * callers do not each construct one.
     */
    public static AdStartPlay getInstance() {
        if (instance == null) {
            synchronized (AdStartPlay.class) {
                if (instance == null) {
                    instance = new AdStartPlay();
                }
            }
        }
        return instance;
    }

    public void loadCache(Activity activity, String adId, TracksBean tracksBean,  String adPosition){
        if (TextUtils.isEmpty(adId)) {
            // The last argument is 1 on this cache path and 0 in playNative, so the two kinds of
            // empty-id report can be told apart in the log.
            NRTrackLog.adIdStatus(adPosition, 0, 1);
            return;
        }
        if (LogUtils.isDebuggable()){
            LogUtils.e("AdStartPlay 缓存广告");
        }
        MaxAdUtils.loadNativeManualCache(activity, adId, adPosition,
                AdPositionUtil.getMaxPlacementInfo(adPosition),
                AdPositionUtil.getMaxCustomData("0", tracksBean),
                AdPositionUtil.getTracksData("0", tracksBean));
    }

    public void playNative(Activity activity, String adId, String adPosition, TracksBean tracksBean, NativeAdView adView, NativeManualListener listener){
        // 限制广告点击
        if (CheckDoubleClick.isFastDoubleClick()) return;

        if (TextUtils.isEmpty(adId)) {
            NRTrackLog.adIdStatus(adPosition, 0, 0);
            return;
        }
        if (LogUtils.isDebuggable()){
            LogUtils.e("AdStartPlay 播放广告");
        }

        MaxAdUtils.playNativeManualAd(activity, adId, adPosition, true,
                AdPositionUtil.getMaxPlacementInfo(adPosition),
                AdPositionUtil.getMaxCustomData("0", tracksBean),
                AdPositionUtil.getTracksData("0", tracksBean), "", adView, new MaxAdUtilListener() {
                    @Override
                    public void onAdOpened() {
                        listener.onNativeAdShown();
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
                        // A load error reaches the caller as onNativeAdClosed. Close, reward,
                        // show-failure and revenue events are ignored, so a failure to show
                        // produces no notification at all.
                        listener.onNativeAdClosed();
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
