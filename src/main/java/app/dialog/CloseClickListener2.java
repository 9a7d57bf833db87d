/*
 * Closes the given dialog activity when its close view is tapped, then reports the tap to the
 * click tracker.
 */
package app.dialog;

import android.view.View;

import com.ixtarex.buenovela.ui.dialog.ShortPayToRetainDialogActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CloseClickListener2 implements View.OnClickListener {
    public final ShortPayToRetainDialogActivity activity;

    public CloseClickListener2(ShortPayToRetainDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public
    void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
