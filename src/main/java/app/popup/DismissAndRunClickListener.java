/*
 * Click handler that runs a supplied action and then closes the confirm dialog, so the action
 * still sees the dialog open.
 */
package app.popup;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.reader.WritingSettingClickListener;

public final class DismissAndRunClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final WritingSettingClickListener action;

    public DismissAndRunClickListener(ConfirmDialog dialog, WritingSettingClickListener action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The action runs first. If it throws, the dialog stays open and the click is not tracked.
        this.action.onClick(view);
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
