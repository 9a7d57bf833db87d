/*
 * Clickable span that builds the payment Q&A address from the configured base URL and opens it
 * through Navigator.openWebUrl with the source tag "RECHARGE", then reports the click.
 */
package app.recharge;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import w9.HttpConfig;

import app.util4.Navigator;

/**
 * Click action that opens the payment Q&A page.
 */
public final class RechargeQaSpan extends ClickableSpan {

    public final RechargeActivity activity;

    public RechargeQaSpan(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(@NonNull View widget) {
        // The path has no leading slash, so the base URL must end with one for the address to be
        // well formed.
        String url = HttpConfig.getBaseUrl() + "other/pay/qa.html";
        Navigator.openWebUrl(activity, url, "RECHARGE");
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}
