/*
 * Serves as the ad container for reader pages and as its AppLovin MAX ad view listener. Every
 * callback logs when debug logging is on, and a load success, a click or a load failure each sends
 * an "appad" analytics event tagged with the YDQPAGE position. retryCount counts load failures up
 * to three and is cleared when an ad loads.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.analytics.BigDataReporter;
import app.util4.AppLogger;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;

/**
 * 广告组件
 */

public class ReaderPageAd extends FrameLayout implements MaxAdViewAdListener {

    public int retryCount = 0;

    public ReaderPageAd(Context context) {
        super(context);
    }

    public ReaderPageAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaderPageAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the event map with a numeric type, a null bid and the given error code; the position
     * is the same for every event sent from here.
     */
    public static void reportAd(int type, String errorCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("bid", null);
        map.put("errorCode", errorCode);
        map.put("position", "YDQPAGE");
        BigDataReporter.getInstance().logEvent("appad", map);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onAdLoaded");
        }
        // A successful load clears the failure count and reports two events, types 0 and 3, both
        // with error code "0".
        retryCount = 0;
        reportAd(0, "0");
        reportAd(3, "0");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onAdDisplayed");
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onAdClicked");
        }
        reportAd(6, "2");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onAdHidden");
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onAdLoadFailed");
        }

        // The count stops rising at 3, so after three failures in a row it stays at 3 until the
        // next successful load.
        if (retryCount < 3) {
            retryCount++;
        }
        reportAd(5, "2");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onAdDisplayFailed");
        }
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onAdExpanded");
        }
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onAdCollapsed");
        }
    }
}
