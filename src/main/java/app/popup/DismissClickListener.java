/*
 * Closes the given TagIconDialog when clicked and reports the click to the Sensors tracking
 * helper.
 */
package app.popup;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissClickListener implements View.OnClickListener {

    public final TagIconDialog dialog;

    public DismissClickListener(TagIconDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
