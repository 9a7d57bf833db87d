package com.lib.admanager.core;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AgentAdUnit;
import com.lib.admanager.model.ChapterEndInterstitialAds;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The interstitial at the end of a chapter in the reader. The reader asks endInterAdPlaying while
 * it decides whether to turn the page.
 */
public class EndChapterInterAd {
    private static final String POSITION = "AD_CHAPTER_END_INTER";

    /** The single ad unit id the server gave, when it gave no config. */
    public String endInterstitialAdId;
    public AdIdNewConfVo mAdIdNewConfVo;
    private int mDisplayType;
    private String mCustomData;
    private HashMap<String, Object> mTracksMap;
    private boolean mEndChapterOpen;

    /**
     * Stores the server's config and preloads the ad. An id without a config becomes a single-unit
     * config.
     */
    public void preloadInterstitialData(ChapterEndInterstitialAds info, AppCompatActivity activity, String bookId) {
        endInterstitialAdId = info.adId;
        mAdIdNewConfVo = info.adIdNewConfVo;
        if (mAdIdNewConfVo == null && !TextUtils.isEmpty(endInterstitialAdId)) {
            ArrayList<AgentAdUnit> agentAdUnits = new ArrayList<>();
            agentAdUnits.add(new AgentAdUnit(1, endInterstitialAdId, 0, 0, null, 100));
            mAdIdNewConfVo = new AdIdNewConfVo(0, agentAdUnits);
        }
        if (mAdIdNewConfVo == null) return;
        mDisplayType = info.displayType;
        mCustomData = AdPositionUtil.getMaxCustomData("0", info.tracks, "");
        mTracksMap = AdPositionUtil.getTracksData("0", info.tracks);
        AdHelper.Companion.getInstance().pagePreloadInterAd(activity, mAdIdNewConfVo, POSITION,
                AdPositionUtil.getMaxPlacementInfo(POSITION), mCustomData, mTracksMap, bookId == null ? "" : bookId, 0);
    }

    /**
     * Display type 2 skips even unlock counts and type 3 odd ones; any other type shows every
     * time. Only an ad that is already loaded is shown.
     */
    public void showEndChapterInterAd(int adUnlockTimes, AppCompatActivity activity, String bookId) {
        if (mAdIdNewConfVo == null) return;
        if (mDisplayType == 2 && adUnlockTimes % 2 == 0) return;
        if (mDisplayType == 3 && adUnlockTimes % 2 != 0) return;
        if (!ExitReaderPageInterAd.hasAdReady(mAdIdNewConfVo) && !AdHelper.Companion.getInstance().hasVirtInterReady()) {
            return;
        }
        AdHelper.Companion.getInstance().clickShowInterAd(activity, mAdIdNewConfVo, POSITION, true,
                AdPositionUtil.getMaxPlacementInfo(POSITION), mCustomData, mTracksMap, bookId, "", false, 0,
                new MaxAdUtilListener() {
                    @Override
                    public void loadSuccess() {
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String adMark) {
                        mEndChapterOpen = false;
                    }

                    @Override
                    public void onAdOpened() {
                        mEndChapterOpen = true;
                    }

                    @Override
                    public void onAdClose(boolean adPlaySuccess, String adMark) {
                        mEndChapterOpen = false;
                    }

                    @Override
                    public void onAdRevenuePaid() {
                    }

                    @Override
                    public void earnedReward(String adMark, int mediation) {
                    }

                    @Override
                    public void failToShow(String adMark) {
                        mEndChapterOpen = false;
                    }

                    @Override
                    public void setWebCallback(String callback) {
                    }
                });
    }

    /** True while the end-of-chapter ad is on screen. */
    public boolean endInterAdPlaying() {
        return mEndChapterOpen;
    }

    public void setEndChapterOpen(boolean open) {
        mEndChapterOpen = open;
    }
}
