/*
 * Clickable link inside the login screen's text that opens the privacy policy page through
 * Navigator, building its address from the configured HTTP base URL, and draws itself in a fixed
 * accent color. The stored label is only used for debug logging when a click happens.
 */
package app.login;

import valrivex.LogHelper;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.login.LoginActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import w9.HttpConfig;
import app.util4.AppLogger;
import app.util4.Navigator;

public final class PrivacySpan extends ClickableSpan {
    public PrivacySpan(LoginActivity activity, String text) {
        this.activity = activity;
        this.label = text;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(@NonNull View widget) {
        if (AppLogger.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("Click : ");
            LogHelper.appendAndLog(label, sb);
        }

        String urlBase = HttpConfig.getBaseUrl();
        // The path has no leading slash, so the base URL has to end with one for the address to be
        // well formed.
        String url = urlBase + "haiwai_other/static_file/privacy_policy" + ".html";
        Navigator.openWebUrl(activity, url, "privacy");
        // The click is reported to the analytics auto-track helper after navigation has been
        // requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass applies the default link styling, such as the underline, before the color
        // is replaced below.
        super.updateDrawState(ds);
        ds.setColor(activity.getResources().getColor(R.color._ff5df1ff));
    }

    public final LoginActivity activity;
    public final String label;

}
