/*
 * Clickable span for one subscription Q&A guide entry. On click it reads the guide's jump type:
 * type 1 opens the guide's URL resolved against the configured base URL, type 2 calls
 * Navigator.openPlaySubscriptions, and any other value only logs an error. Every branch then
 * reports the click to the analytics tracker.
 */
package app.recharge;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.model.SubQaGuide;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import w9.HttpConfig;

import app.util4.AppLogger;
import app.util4.Navigator;

/**
 * Click action for a subscription Q&A guide item.
 */
public final class SubQaGuideSpan extends ClickableSpan {

    public final RechargeActivity activity;
    public final SubQaGuide       guide;

    public SubQaGuideSpan(RechargeActivity activity, SubQaGuide guide) {
        this.activity = activity;
        this.guide    = guide;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(@NonNull View widget) {
        switch (guide.getJumpType()) {
            case 1:
                // TextUtils.isEmpty treats both null and "" as empty, so for such a URL type 1
                // does nothing but track the click.
                if (!TextUtils.isEmpty(guide.getUrl())) {
                    String baseUrl = HttpConfig.getBaseUrl();
                    // The guide URL is appended to the base URL, so it must be a relative path.
                    Navigator.openWebUrl(activity, baseUrl + guide.getUrl(), "RECHARGE");
                }
                break;
            case 2:
                Navigator.openPlaySubscriptions(activity);
                break;
            default:
                AppLogger.logError("JumpType error");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}
