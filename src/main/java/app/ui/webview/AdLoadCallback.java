/*
 * Handles the outcome of a manual native ad load for the web screen. A failure only logs, and an
 * opening reveals the ad container. In both cases a positive index hands index and key back to the
 * activity to schedule another load, so index 0 means a single attempt.
 */
package app.ui.webview;

import android.view.View;

import com.ixtarex.buenovela.ui.h5.WebActivity;

import com.lib.admanager.core.AdStartPlay;

import app.util4.AppLogger;

/**
 * Native ad callbacks for the web page; a positive index schedules another ad load after either outcome.
 */
public final class AdLoadCallback implements AdStartPlay.NativeManualAdCallback {

    public final WebActivity activity;
    public final int index;
    public final String key;

    public AdLoadCallback(WebActivity activity, int index, String key) {
        this.activity = activity;
        this.index = index;
        this.key = key;
    }

    @Override
    public void onLoadFail() {
        if (AppLogger.debugEnabled) AppLogger.logLongError("maxNativeAd", "初次 ad 加载 失败");
        if (index > 0) activity.scheduleNativeAdRefresh(index, key);
    }

    @Override
    public void onOpened() {
        activity.binding.relAdView.setVisibility(View.VISIBLE);
        if (index > 0) activity.scheduleNativeAdRefresh(index, key);
    }
}
