/*
 * Wraps one rewarded ad unit so it can be preloaded, checked and shown. preloadAd adopts the unit
 * from a UnitAdMsg, rebuilding custom and tracks data only when the unit id changes. It then
 * starts a cached load through MaxAdUtils unless RewardedMob already holds that unit. isReady asks
 * RewardedMob for the cache state, and showRewardedAd plays the current unit.
 */
package com.ixtarex.buenovela.max;

import android.text.TextUtils;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.UnitAdMsg;
import com.lib.ads.core.RewardedMob;
import com.lib.ads.utils.PreloadAdsListener;

import java.util.HashMap;

public class PreloadRewardAd {
    public String adUnitId;

    public String customData;

    public HashMap<String, Object> tracksData;

    public boolean isReady() {
        return RewardedMob.getInstance().isCached(adUnitId);
    }

    public void showRewardedAd(BaseActivity activity, String sourceType, String sourceId, String placement,
                               HashMap<String, Object> extra, String iapProductId, final MaxAdUtilListener listener) {
        // A null or empty unit id makes this a no-op, and the listener is never called.
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }

        MaxAdUtils.playRewardedAd(activity, adUnitId, sourceType, true, sourceId, placement, extra, iapProductId, "", listener);
    }

    public final void loadCachedAd(BaseActivity activity, final PreloadAdsListener listener) {

        // The placement key is fixed to AD_PREMIUM_REWARD, and the anonymous listener only
        // forwards each callback to the caller's listener.
        MaxAdUtils.loadCacheRewardedAd(activity, adUnitId, "AD_PREMIUM_REWARD", AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_REWARD"), customData, tracksData, "", 0, 0, 0, new PreloadAdsListener() {

            @Override
            public void onPreloadSuccess(String adUnit) {
                listener.onPreloadSuccess(adUnit);
            }

            @Override
            public void onPreloadFailed(String adUnit) {
                listener.onPreloadFailed(adUnit);
            }

            @Override
            public void onPreloadStart(String adUnit) {
                listener.onPreloadStart(adUnit);
            }
        });
    }

    public void preloadAd(BaseActivity activity, UnitAdMsg unitAdMsg, final PreloadAdsListener listener) {
        // Data is rebuilt only when the unit id differs, so repeat calls for the same unit keep
        // the earlier values.
        if (!TextUtils.equals(adUnitId, unitAdMsg.getAdUnitId())) {
            customData = AdPositionUtil.getMaxCustomData("0", unitAdMsg.getTracks());
            tracksData = AdPositionUtil.getTracksData("0", unitAdMsg.getTracks());
            adUnitId = unitAdMsg.getAdUnitId();
        }

        // An empty id from the message stops here, after the fields were already overwritten.
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }

        // Only start a cached load when the ad unit is not already cached
        if (!RewardedMob.getInstance().isCached(adUnitId)) {
            loadCachedAd(activity, listener);
        }
    }
}
