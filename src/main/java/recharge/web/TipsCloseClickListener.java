/*
 * Handles the close icon of StatusDialog's tips card. It sets only the card's visibility, leaving
 * the dialog open, and records the click for analytics. Unlike showTips, it changes the view
 * directly instead of posting.
 */
package recharge.web;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class TipsCloseClickListener implements View.OnClickListener {
    public final StatusDialog dialog;

    public TipsCloseClickListener(StatusDialog statusDialog) {
        this.dialog = statusDialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        dialog.tipsLayout.setVisibility(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
