/*
 * On each click, passes the current checked state of autoSwitch to the supplied release-option
 * listener, then records the click for analytics.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.WritingReleaseView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.listener.ReleaseOptionListener;

public final class PublishSwitchClickListener implements View.OnClickListener {
    public final WritingReleaseView view;
    public final ReleaseOptionListener autoSwitchCallback;

    public PublishSwitchClickListener(WritingReleaseView view, ReleaseOptionListener autoSwitchCallback) {
        this.view = view;
        this.autoSwitchCallback = autoSwitchCallback;
    }

    @Override
    public void onClick(View v) {
        // Without a binding there is no switch to read, so only the click is tracked.
        if (view.binding == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        boolean checked = view.binding.autoSwitch.isChecked();
        // The boolean is boxed into the listener's Boolean parameter.
        autoSwitchCallback.onSwitchChanged(checked);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
