/*
 * Close button handler for ReportDialog: ignores throttled rapid taps, then dismisses the dialog
 * only while its context2 activity exists and is not finishing.
 */
package app.dialog;

import android.view.View;

import app.util4.ClickThrottle;

public final class CloseClickListener implements View.OnClickListener {
    public final ReportDialog owner;

    public CloseClickListener(ReportDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (owner.context2 != null
                && !owner.context2.isFinishing()) {
            owner.dismiss();
        }
    }
}
