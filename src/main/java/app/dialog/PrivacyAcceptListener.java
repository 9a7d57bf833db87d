/*
 * An accept-button handler for PrivacyDialog. It dismisses the dialog first, then calls its
 * listener's onAccept if one is set, and always tracks the click.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PrivacyAcceptListener implements View.OnClickListener {

    public final PrivacyDialog dialog;

    public PrivacyAcceptListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onAccept();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
