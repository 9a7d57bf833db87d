package com.lib.admanager.core;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AgentAdUnit;
import com.lib.admanager.model.ChapterEndInterstitialAds;
import com.lib.admanager.utils.SpAdmobUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The interstitial shown when the user leaves the task center. It is shown at most exposureCnt
 * times (the count is kept by SpAdmobUtils and reset by InterAdHelper.clearInterAdCache), and only
 * when an ad is already loaded.
 */
public class ExitTaskCenterInterAd {
    private static final String POSITION = "AD_CENTER_INTER";

    /** The tab index the task center was entered from; -1 once the visit is cancelled or done. */
    public static int TASK_CENTER_INDEX = -1;

    private AdIdNewConfVo mAdIdNewConfVo;
    private int mExposureCnt;
    private String mCustomData;
    private HashMap<String, Object> mTracksMap;

    /**
     * Stores the server's config for the task-center ad and preloads it. An id without a config
     * becomes a single-unit config.
     */
    public void preloadTCInterstitialData(Activity activity, ChapterEndInterstitialAds info) {
        mAdIdNewConfVo = info.adIdNewConfVo;
        if (mAdIdNewConfVo == null && !TextUtils.isEmpty(info.adId)) {
            ArrayList<AgentAdUnit> agentAdUnits = new ArrayList<>();
            agentAdUnits.add(new AgentAdUnit(1, info.adId, 0, 0, null, 100));
            mAdIdNewConfVo = new AdIdNewConfVo(0, agentAdUnits);
        }
        if (mAdIdNewConfVo == null) return;
        mExposureCnt = info.exposureCnt;
        mCustomData = AdPositionUtil.getMaxCustomData("0", info.tracks, "");
        mTracksMap = AdPositionUtil.getTracksData("0", info.tracks);
        AdHelper.Companion.getInstance().pagePreloadInterAd(activity, mAdIdNewConfVo, POSITION,
                AdPositionUtil.getMaxPlacementInfo(POSITION), mCustomData, mTracksMap, "", 0);
    }

    /**
     * Shows the ad while fewer than exposureCnt have been shown; a shown ad counts once the user
     * has seen it through. The visit ends with the show or when there is nothing to show.
     */
    public void showInterstitialAd(AppCompatActivity activity) {
        if (mAdIdNewConfVo == null) return;
        final int shownTimes = SpAdmobUtils.getTCInterAdTimes();
        if (mExposureCnt <= shownTimes
                || !ExitReaderPageInterAd.hasAdReady(mAdIdNewConfVo) && !AdHelper.Companion.getInstance().hasVirtInterReady()) {
            TASK_CENTER_INDEX = -1;
            return;
        }
        AdHelper.Companion.getInstance().clickShowInterAd(activity, mAdIdNewConfVo, POSITION, false,
                AdPositionUtil.getMaxPlacementInfo(POSITION), mCustomData, mTracksMap, "", "", false, 0,
                new MaxAdUtilListener() {
                    @Override
                    public void loadSuccess() {
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String adMark) {
                        TASK_CENTER_INDEX = -1;
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClose(boolean adPlaySuccess, String adMark) {
                        TASK_CENTER_INDEX = -1;
                    }

                    @Override
                    public void onAdRevenuePaid() {
                    }

                    @Override
                    public void earnedReward(String adMark, int mediation) {
                        SpAdmobUtils.setTCInterAdTimes(shownTimes + 1);
                    }

                    @Override
                    public void failToShow(String adMark) {
                        TASK_CENTER_INDEX = -1;
                    }

                    @Override
                    public void setWebCallback(String callback) {
                    }
                });
    }
}
