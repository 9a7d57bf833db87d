/*
 * Holds the exit-reader interstitial settings on one instance between a preload step and a show
 * step. preloadExitInterstitialData stores the server data and preloads through AdHelper; when no
 * config was sent, it turns a plain unit id into a one-entry config. showExitInterstitialAd later
 * uses the display type and the book's unlock count to decide whether to show. It shows only if a
 * unit is already loaded or AdHelper's hasVirtInterReady is true. The static hasAdReady checks
 * each agent unit against the loader that matches its agent code.
 */
package com.lib.admanager.core;

import app.util.CollectionUtils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import ads.applovin.InterstitialAdManager;

import ads.interstitial.InterstitialBuffer;

import com.lib.admanager.AdManager;
import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AgentAdUnit;
import com.lib.admanager.model.ChapterEndInterstitialAds;

import java.util.ArrayList;
import java.util.HashMap;

public class ExitReaderPageInterAd {
    private AdIdNewConfVo mExitAdIdNewConfVo;
    private String mExitInterstitialAdId; //AD_READER_EXIT_INTER退出阅读页插屏广告ID
    private String mExitCustomData;
    private HashMap<String, Object> mExitTracksMap;
    private int mExitDisplayType;

    /**
     * 预加载退出阅读页插屏广告服务端数据
     */
    public void preloadExitInterstitialData(Activity activity, ChapterEndInterstitialAds info) {
        // Both ids are stored before the check, so info carrying neither leaves the config null.
        // In that case display type, custom data and tracks keep their earlier values.
        mExitAdIdNewConfVo = info.adIdNewConfVo;
        mExitInterstitialAdId = info.adId;
        if (TextUtils.isEmpty(mExitInterstitialAdId) && mExitAdIdNewConfVo == null) return;
        mExitDisplayType = info.displayType;
        mExitCustomData = AdPositionUtil.getMaxCustomData("0", info.tracks, "");
        mExitTracksMap = AdPositionUtil.getTracksData("0", info.tracks);
        loadExitCacheInterstitialAd(activity);
    }

    /**
     * 根据展示类型和解锁次数，控制是否展示退出阅读页插屏广告
     */
    public void showExitInterstitialAd(AppCompatActivity activity, String bookId) {
        // Without a stored config nothing is shown. Preload fills the config, even from a bare id,
        // so preload must run first.
        if (mExitAdIdNewConfVo == null) return;
        Integer unlockTimes = AdManager.getConfig().getBookAdUnlockTimes(bookId);
        // A book with no recorded unlock count gets no ad.
        if (unlockTimes == null) return;
        // Example: type 2 with 4 unlocks returns here while 3 goes on; type 3 is the reverse, and
        // other types skip both checks.
        if (mExitDisplayType == 2 && unlockTimes % 2 == 0) {//类型2：解锁次数为偶数时不展示
            return;
        }
        if (mExitDisplayType == 3 && unlockTimes % 2 != 0) {//类型3：解锁次数为奇数时不展示
            return;
        }
        // Proceeds only if a configured unit is loaded or AdHelper reports hasVirtInterReady;
        // otherwise it returns without loading anything.
        if (!hasAdReady() && !AdHelper.Companion.getInstance().hasVirtInterReady()) {
            return;
        }
        // Sets the shared manager's autoShowEnabled flag before the show call.
        InterstitialAdManager.getInstance().autoShowEnabled = true;
        // Every callback is empty, so this instance keeps no state about the shown ad.
        MaxAdUtilListener listener = new MaxAdUtilListener() {
            @Override
            public void setWebCallback(String jsonString) {
            }

            @Override
            public void loadErrorWithCode(int errorCode, String errorMsg) {
            }

            @Override
            public void loadSuccess() {
            }

            @Override
            public void onAdOpened() {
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
        };
        //没有广告配置时，用广告ID手动构建
        if (!TextUtils.isEmpty(mExitInterstitialAdId) && mExitAdIdNewConfVo == null) {
            AgentAdUnit agentAdUnit = new AgentAdUnit(1, mExitInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> agentAdUnits = new ArrayList<>();
            agentAdUnits.add(agentAdUnit);
            mExitAdIdNewConfVo = new AdIdNewConfVo(0, agentAdUnits);
        }
        AdHelper.Companion.getInstance().clickShowInterAd(activity, mExitAdIdNewConfVo, "AD_READER_EXIT_INTER", false,
                AdPositionUtil.getMaxPlacementInfo("AD_READER_EXIT_INTER"),
                mExitCustomData, mExitTracksMap, bookId, "", false, 0, listener);
    }

    public boolean hasAdReady() {
        return hasAdReady(mExitAdIdNewConfVo);
    }

    /**
     * Walks the units in list order and returns true at the first ready one. Agent code 1 is
     * checked with InterstitialAdManager and any other code with InterstitialBuffer; a null config
     * or an empty list gives false.
     */
    static boolean hasAdReady(AdIdNewConfVo mExitAdIdNewConfVo) {
        if (mExitAdIdNewConfVo != null && !CollectionUtils.isEmpty(mExitAdIdNewConfVo.getAgentAdUnitIdList())) {
            for (AgentAdUnit agentAdUnit : mExitAdIdNewConfVo.getAgentAdUnitIdList()) {
                if (agentAdUnit.getAgentCode() == 1) {
                    if (InterstitialAdManager.getInstance().isAdReady(agentAdUnit.getAdUnitId())) {
                        return true;
                    }
                } else {
                    if (InterstitialBuffer.getInstance().isAdReady(agentAdUnit.getAdUnitId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void loadExitCacheInterstitialAd(Activity activity) {
        // Wraps the plain id in a one-unit config and keeps it in the field, which later lets
        // showExitInterstitialAd pass its null check.
        if (!TextUtils.isEmpty(mExitInterstitialAdId) && (mExitAdIdNewConfVo == null)) {
            AgentAdUnit agentAdUnit = new AgentAdUnit(1, mExitInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> agentAdUnits = new ArrayList<>();
            agentAdUnits.add(agentAdUnit);
            mExitAdIdNewConfVo = new AdIdNewConfVo(0, agentAdUnits);
        }
        AdHelper.Companion.getInstance().pagePreloadInterAd(activity, mExitAdIdNewConfVo,
                "AD_READER_EXIT_INTER",
                AdPositionUtil.getMaxPlacementInfo("AD_READER_EXIT_INTER"), mExitCustomData,
                mExitTracksMap, "", 0);
    }
}
