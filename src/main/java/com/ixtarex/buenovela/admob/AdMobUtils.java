/*
 * Wraps the AdMobRewardedBuffer library for rewarded ads. One method preloads an ad for later and
 * the other loads and shows an ad at once. Both turn the caller's key/value list into a request
 * map and choose an ad type number. They then hand the buffer call to BnSchedulers.main, and the
 * anonymous AdMobListener translates each buffer callback into NRTrackLog events. Preloading
 * reports only to an optional PreloadAdsListener. Playing reports to a required MaxAdUtilListener
 * and also updates PreloadRewardHelper, AdHelper and SpAdmobUtils. Any exception thrown inside a
 * method's try block is swallowed.
 */
package com.ixtarex.buenovela.admob;

import android.app.Activity;

import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.max.MaxAdUtilListener;
import com.ixtarex.buenovela.model.AdmobKV;
import com.ixtarex.buenovela.net.BnSchedulers;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.SpAdmobUtils;
import com.lib.ads.mob.AdMobRewardedBuffer;
import com.lib.ads.utils.AdMobListener;
import com.lib.ads.utils.PreloadAdsListener;

import java.util.HashMap;
import java.util.List;

public class AdMobUtils {

    /**
     * Asks the buffer to preload a rewarded ad for adId, with the entries of adminKVList as extra
     * request parameters. Loads and errors are logged; preloadAdsListener, if given, is told of
     * success, failure, or errors. Logging switches to the logAdAdmobVirt variant, which also
     * takes positionId and rewardIndex, whenever that listener is given.
     */
    public static void loadCacheRewardedAd(Activity activity, String adId, List<AdmobKV> adminKVList, String source, int scene, String rechargeAdSource, String gBId, HashMap<String, Object> hashMap, String onlyId, int positionId, int rewardIndex, int groupId, PreloadAdsListener preloadAdsListener) {
        try {
            // The ad type is 2 when PreloadRewardHelper lists adId in its view-sort list, and 1
            // otherwise.
            int adType = 1;
            if (PreloadRewardHelper.Companion.getInstance().isInViewSortList(adId)) {
                adType = 2;
            }
            // The listener and the lambda can only capture effectively final locals, so the chosen
            // value is copied once it is settled.
            int finalAdType = adType;
            HashMap finalHashMap = new HashMap();
            // The list is flattened into a raw map. If two entries share a key, the later one
            // wins, because HashMap.put overwrites. An empty or null list leaves the map empty.
            if (ListUtils.isNotEmpty(adminKVList)) {
                for (int i = 0; i < adminKVList.size(); i++) {
                    AdmobKV aKv = adminKVList.get(i);
                    finalHashMap.put(aKv.getKey(), aKv.getValues());
                }
            }
            // The preload call is passed to BnSchedulers.main instead of being made directly;
            // every callback below then runs on the buffer's schedule.
            BnSchedulers.main(() -> {
                AdMobRewardedBuffer.getInstance().preload(activity, adId, scene, finalHashMap, new AdMobListener() {
                    @Override
                    public void onAdFailed(boolean isLast, int errorCode, String placement_id, String unitId, String unitNetwork) {
                        NRTrackLog.logAdAdmob(11, source, "REWARD", placement_id, unitId, unitNetwork, false, errorCode + "", onlyId, hashMap, groupId, finalAdType);
                    }

                    @Override
                    public void onAdError(boolean isLast, int errorCode, String placement_id) {
                        // The listener is told through onPreloadStart, and then the same two event
                        // codes are logged with either the virt or the plain logger, depending on
                        // whether a listener was supplied.
                        if (preloadAdsListener != null) {
                            preloadAdsListener.onPreloadStart(placement_id);
                            NRTrackLog.logAdAdmobVirt(10, source, "REWARD", placement_id, "", "", false, errorCode + "", onlyId, hashMap, positionId, rewardIndex, groupId, finalAdType);
                            NRTrackLog.logAdAdmobVirt(17, source, "REWARD", placement_id, "", "", false, errorCode + "", onlyId, hashMap, positionId, rewardIndex, groupId, finalAdType);
                        } else {
                            NRTrackLog.logAdAdmob(10, source, "REWARD", placement_id, "", "", false, errorCode + "", onlyId, hashMap, groupId, finalAdType);
                            NRTrackLog.logAdAdmob(17, source, "REWARD", placement_id, "", "", false, errorCode + "", onlyId, hashMap, groupId, finalAdType);
                        }
                    }

                    @Override
                    public void onAdClicked(boolean isLast, String placement_id, String unitId, String unitNetwork) {
                    }

                    @Override
                    public void onAdDismissed(boolean isLast, String placement_id, String unitId, String unitNetwork) {

                    }

                    @Override
                    public void onAdLoaded(boolean isLast, String placement_id, String unitId, String unitNetwork) {
                        // On success, the listener is told first, and then two events are logged
                        // with the unit, network and isLast values from the buffer.
                        if (preloadAdsListener != null) {
                            preloadAdsListener.onPreloadSuccess(placement_id);
                        }

                        NRTrackLog.logAdAdmob(8, source, "REWARD", placement_id, unitId, unitNetwork, isLast, "", onlyId, hashMap, groupId, finalAdType);
                        NRTrackLog.logAdAdmob(17, source, "REWARD", placement_id, unitId, unitNetwork, isLast, "", onlyId, hashMap, groupId, finalAdType);
                    }

                    @Override
                    public void onAdLoadError(int errorCode, String placement_id) {
                        // A load error reports onPreloadFailed and logs one event with an empty
                        // error string; the numeric code is dropped here.
                        if (preloadAdsListener != null) {
                            preloadAdsListener.onPreloadFailed(placement_id);
                            NRTrackLog.logAdAdmobVirt(0, source, "REWARD", placement_id, "", "", false, "", onlyId, hashMap, positionId, rewardIndex, groupId, finalAdType);
                        } else {
                            NRTrackLog.logAdAdmob(0, source, "REWARD", placement_id, "", "", false, "", onlyId, hashMap, groupId, finalAdType);
                        }
                    }


                    @Override
                    public void onAdOpened(boolean isLast, String placement_id, String unitId, String unitNetwork) {
                    }

                    @Override
                    public void onAdImpression(boolean isLast, String placement_id, String unitId, String unitNetwork) {
                    }

                    @Override
                    public void onAdReward(boolean isLast, String placement_id, long rewardCount, String unitId, String unitNetwork, int Credits) {
                        // The reward count is divided by 1000.0 before logging, so 2500 is sent as
                        // 2.5. The type argument is checked again against placement_id, not adId,
                        // so it can differ from finalAdType.
                        NRTrackLog.logAdAdmobRev(9, source, "REWARD", placement_id, unitId, unitNetwork, isLast, "", onlyId, hashMap, rewardCount / 1000.0, PreloadRewardHelper.Companion.getInstance().isInViewSortList(placement_id) ? 2 : 1, groupId, finalAdType);
                    }

                    @Override
                    public void onAdRevenue(boolean isVirt, boolean isReward, String placement_id, String unitId, String unitNetwork, double aelur, double adShowScale) {

                    }
                });
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads a rewarded ad for scene_id and shows it, reporting progress to maxAdUtilListener under
     * onlyId2 and logging under onlyId. With isSubscribePlay, or a placement in the view-sort
     * list, error logging uses the logAdAdmobVirt variant under the fixed source
     * "AD_PREMIUM_REWARD".
     */
    public static void playRewardedAd(Activity activity, String scene_id, List<AdmobKV> adminKVList, String source, int scene, String rechargeAdSource, String gBId, HashMap<String, Object> hashMap, String onlyId, String onlyId2, int groupId, boolean isSubscribePlay, MaxAdUtilListener maxAdUtilListener) {
        // Several callbacks below call this listener without checking it, so without a listener
        // nothing is loaded at all.
        if (maxAdUtilListener == null) {
            return;
        }
        try {
            // The starting value of 2 is always overwritten. isSubscribePlay gives 3; otherwise it
            // is 2 when scene_id is in the view-sort list and 1 when it is not.
            int adType = 2;
            if (isSubscribePlay) {
                adType = 3;
            } else {
                if (PreloadRewardHelper.Companion.getInstance().isInViewSortList(scene_id)) {
                    adType = 2;
                } else {
                    adType = 1;
                }
            }
            int finalAdType = adType;
            // This map stays empty when adminKVList is null or when the buffer already holds an ad
            // for scene_id.
            HashMap finalHashMap = new HashMap();
            if (adminKVList != null) {
                // Extra request parameters are only needed when no ad is ready yet
                if (!AdMobRewardedBuffer.getInstance().isAvailable(scene_id)) {
                    if (ListUtils.isNotEmpty(adminKVList)) {
                        for (int i = 0; i < adminKVList.size(); i++) {
                            AdmobKV aKv = adminKVList.get(i);
                            finalHashMap.put(aKv.getKey(), aKv.getValues());
                        }
                    }
                }
            }
            BnSchedulers.main(() -> {
                AdMobRewardedBuffer.getInstance().loadAndShow(activity, scene_id, scene, finalHashMap, new AdMobListener() {

                    @Override
                    public void onAdError(boolean isLast, int errorCode, String placement_id) {
                        // The plain logger with the caller's source is used only for a normal play
                        // whose placement is outside the view-sort list. Every other case goes to
                        // the virt logger with fixed position 1 and reward index 2.
                        if (!isSubscribePlay && !PreloadRewardHelper.Companion.getInstance().isInViewSortList(placement_id)) {
                            NRTrackLog.logAdAdmob(10, source, "REWARD", placement_id, "", "", isLast, errorCode + "", onlyId, hashMap, groupId, finalAdType);
                            NRTrackLog.logAdAdmob(17, source, "REWARD", placement_id, "", "", isLast, errorCode + "", onlyId, hashMap, groupId, finalAdType);
                        } else {
                            NRTrackLog.logAdAdmobVirt(10, "AD_PREMIUM_REWARD", "REWARD", placement_id, "", "", false, errorCode + "", onlyId, hashMap, 1, 2, groupId, finalAdType);
                            NRTrackLog.logAdAdmobVirt(17, "AD_PREMIUM_REWARD", "REWARD", placement_id, "", "", false, errorCode + "", onlyId, hashMap, 1, 2, groupId, finalAdType);
                        }
                        maxAdUtilListener.loadErrorWithCode(errorCode, onlyId2);
                    }

                    @Override
                    public void onAdFailed(boolean isLast, int errorCode, String placement_id, String unitId, String unitNetwork) {
                        // A failure here is logged, and the caller is told through failToShow
                        // rather than loadErrorWithCode.
                        NRTrackLog.logAdAdmob(11, source, "REWARD", placement_id, unitId, unitNetwork, isLast, errorCode + "", onlyId, hashMap, groupId, finalAdType);
                        maxAdUtilListener.failToShow(onlyId2);
                    }

                    @Override
                    public void onAdClicked(boolean isLast, String placement_id, String unitId, String unitNetwork) {
                        // A click is only logged; the caller is not notified.
                        NRTrackLog.logAdAdmob(3, source, "REWARD", placement_id, unitId, unitNetwork, isLast, "", onlyId, hashMap, groupId, finalAdType);
                    }

                    @Override
                    public void onAdDismissed(boolean isLast, String placement_id, String unitId, String unitNetwork) {
                        // After logging the dismissal, the caller's listener is notified through
                        // its onAdOpened method.
                        NRTrackLog.logAdAdmob(2, source, "REWARD", placement_id, unitId, unitNetwork, isLast, "", onlyId, hashMap, groupId, finalAdType);

                        maxAdUtilListener.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded(boolean isLast, String placement_id, String unitId, String unitNetwork) {
                        // A successful load logs two events and then signals loadSuccess; showing
                        // the ad is left to the buffer.
                        NRTrackLog.logAdAdmob(8, source, "REWARD", placement_id, unitId, unitNetwork, isLast, "", onlyId, hashMap, groupId, finalAdType);
                        NRTrackLog.logAdAdmob(17, source, "REWARD", placement_id, unitId, unitNetwork, isLast, "", onlyId, hashMap, groupId, finalAdType);

                        maxAdUtilListener.loadSuccess();
                    }

                    @Override
                    public void onAdLoadError(int errorCode, String placement_id) {
                        // The logged code is 0 only when errorCode is 0; any other code, such as
                        // 3, is logged as 1. Unlike onAdError, the caller's listener is not told
                        // here.
                        int type = 0;
                        if (errorCode != 0) {
                            type = 1;
                        }
                        if (!isSubscribePlay && !PreloadRewardHelper.Companion.getInstance().isInViewSortList(placement_id)) {
                            NRTrackLog.logAdAdmob(type, source, "REWARD", placement_id, "", "", false, "", onlyId, hashMap, groupId, finalAdType);
                        } else {
                            NRTrackLog.logAdAdmobVirt(type, "AD_PREMIUM_REWARD", "REWARD", placement_id, "", "", false, "", onlyId, hashMap, 1, 2, groupId, finalAdType);
                        }
                    }

                    @Override
                    public void onAdOpened(boolean isLast, String placement_id, String unitId, String unitNetwork) {
                        // When the buffer reports the ad as opened, the caller gets earnedReward
                        // with the constant 2, and AdHelper is marked ready.
                        NRTrackLog.logAdAdmob(7, source, "REWARD", placement_id, unitId, unitNetwork, isLast, "", onlyId, hashMap, groupId, finalAdType);

                        maxAdUtilListener.earnedReward(onlyId2, 2);
                        AdHelper.Companion.getInstance().setReady(true);
                    }


                    @Override
                    public void onAdImpression(boolean isLast, String placement_id, String unitId, String unitNetwork) {
                    }

                    @Override
                    public void onAdReward(boolean isLast, String placement_id, long rewardCount, String unitId, String unitNetwork, int Credits) {
                        // The raw reward count is stored under the placement id, so a later reward
                        // for the same placement replaces the earlier value.
                        SpAdmobUtils.getInstance().setLong(placement_id, rewardCount);

                        // This type follows the same rule as the error logging: 2 for a
                        // subscription play or a view-sort placement, and 1 otherwise.
                        int aType = 1;
                        if (isSubscribePlay || PreloadRewardHelper.Companion.getInstance().isInViewSortList(placement_id)) {
                            aType = 2;
                        }

                        NRTrackLog.logAdAdmobRev(9, source, "REWARD", placement_id, unitId, unitNetwork, isLast, "", onlyId, hashMap, rewardCount / 1000.0, aType, groupId, finalAdType);

                        maxAdUtilListener.onAdRevenuePaid();
                    }

                    @Override
                    public void onAdRevenue(boolean isVirt, boolean isReward, String placement_id, String unitId, String unitNetwork, double aelur, double adShowScale) {
                        // Non-reward revenue and reward revenue are logged under different codes.
                        // Only reward revenue is also recorded in PreloadRewardHelper, together
                        // with the show scale.
                        if (!isReward) {
                            NRTrackLog.logAdAdmob(4, source, "REWARD", placement_id, unitId, unitNetwork, isVirt, "", onlyId, hashMap, groupId, finalAdType);
                        } else {
                            NRTrackLog.logAdAdmob(5, source, "REWARD", placement_id, unitId, unitNetwork, isVirt, "", onlyId, hashMap, groupId, finalAdType);
                            PreloadRewardHelper.Companion.getInstance().setRewardRev(aelur, 2, adShowScale);
                        }
                        // Every revenue callback closes the flow for the caller, with aelur scaled
                        // down by 1000, so 1500 becomes 1.5.
                        maxAdUtilListener.onAdClose(isReward, onlyId2, aelur / 1000.0);
                    }
                });
            });
        } catch (Exception ignored) {
        }
    }
}
