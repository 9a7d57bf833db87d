/*
 * Reports a reader-banner ad's click, paid-revenue and load-failure events to EventLogger. Each
 * report carries this callback's source and slot position, plus the banner's ad unit id and tracks
 * map as they stand when the event fires. Revenue events first append the amount to the banner's
 * revenue list and write it into the tracks map, so the map that gets logged already holds that
 * revenue. A successful load only writes a debug line.
 */
package com.ixtarex.buenovela.view.reader;

import android.text.TextUtils;

import app.analytics.EventLogger;

import com.lib.admanager.core.BannerAdManager;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.util4.AppLogger;

/**
 * One callback per banner load. It forwards ad events to EventLogger with the banner's ad unit id,
 * tracks data, the source and the slot position.
 */
public final class BannerAdListener implements BannerAdManager.BannerAdCallback {
    /**
     * Shared with the view: revenue events change this banner's ads list and tracksData map.
     */
    public final ReaderBottomBanner banner;
    public final String adUnitId;
    public final String source;
    public final int position;

    public BannerAdListener(ReaderBottomBanner readerBottomBanner, String adUnitId, String source, int position) {
        this.banner = readerBottomBanner;
        this.adUnitId = adUnitId;
        this.source = source;
        this.position = position;
    }

    @Override
    public void onAdClick(@NotNull String adSource, @NotNull String adName) {
        // Ad unit id and tracks data are read from the banner when the event fires, not when this
        // callback is built, so later changes on the banner reach the log.
        ReaderBottomBanner readerBottomBanner = this.banner;
        String pageName = readerBottomBanner.adUnitId;
        HashMap<String, Object> extraParams = readerBottomBanner.tracksData;
        // Click events pass this callback's ad unit id as the ad id, while revenue and failure
        // events pass the id the ad manager reports.
        String adUnitId = this.adUnitId;
        String source = this.source;
        EventLogger.logAdInfo(3, adUnitId, "AD_READER_BANNER", "BNANER", pageName, adSource, adName, false, "", "", source, extraParams, 0.0d, "", 0, 0, "", 0, this.position, 0);
    }

    @Override
    public void onAdLoaded() {
        if (AppLogger.debugEnabled) {
            AppLogger.d("Banner onAdLoaded");
        }
    }

    @Override
    public void onAdRevenuePaid(String adId, double revenue, double ecpm, String adSource, String adName, String extraInfo, boolean extraFlag) {
        String extraValue;
        if (AppLogger.debugEnabled) {
            AppLogger.d("Banner REV:: " + revenue);
        }
        ReaderBottomBanner readerBottomBanner = this.banner;
        // The append happens even when tracksData is null, so the revenue list and the map can
        // disagree.
        readerBottomBanner.ads.add(Double.valueOf(revenue));
        HashMap<String, Object> extraParams = this.banner.tracksData;
        // With a null map no revenue key is stored, but the event is still logged with that null
        // map.
        if (extraParams != null) {
            extraParams.put("banner_revenue", Double.valueOf(revenue));
        }
        // Null or empty extraInfo becomes "", so the logger never receives null here.
        if (TextUtils.isEmpty(extraInfo)) {
            extraValue = "";
        } else {
            extraValue = extraInfo;
        }
        String pageName = this.banner.adUnitId;
        // Read after the put above, so this is the same map that now holds banner_revenue (when it
        // is not null).
        HashMap<String, Object> currentExtraParams = this.banner.tracksData;
        int position = this.position;
        String source = this.source;
        // Only the revenue call fills the ecpm and extra slots; the click and failure calls leave
        // them at 0.0 and "".
        EventLogger.logAdInfo(9, adId, "AD_READER_BANNER", "BNANER", pageName, adSource, adName, false, "", "", source, currentExtraParams, ecpm, extraValue, 0, 0, "", 0, position, 0);
    }

    @Override
    public void onAdLoadFailed(@NotNull String adId, @NotNull String errorCode, @NotNull String errorMessage) {
        if (AppLogger.debugEnabled) {
            AppLogger.d("Banner onAdLoadFailed: " + errorCode + " " + errorMessage);
        }
        ReaderBottomBanner readerBottomBanner = this.banner;
        String pageName = readerBottomBanner.adUnitId;
        HashMap<String, Object> extraParams = readerBottomBanner.tracksData;
        String source = this.source;
        // On failure the ad source and name go out empty, and the error code and message fill the
        // two slots that the other events leave empty.
        EventLogger.logAdInfo(10, adId, "AD_READER_BANNER", "BNANER", pageName, "", "", false, errorCode, errorMessage, source, extraParams, 0.0d, "", 0, 0, "", 0, this.position, 0);
    }
}
