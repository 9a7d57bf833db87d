/*
 * On click, unless ClickThrottle reports a fast click, this logs state tracking, opens the popup's
 * configured action as a deep link built from its info fields, and logs click tracking. The dialog
 * is then dismissed in every case.
 */
package app.dialog;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.lib.admanager.model.TracksBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.ClickThrottle;
import app.util4.Navigator;

public final class ShareActionListener implements View.OnClickListener {

    public final ActivityPopupDialog owner;

    public ShareActionListener(ActivityPopupDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        ActivityPopupDialog dialog = owner;
        if (!ClickThrottle.isFastClick()) {
            // State tracking comes before navigation and click tracking comes after it, so both
            // are logged only for a tap that is not throttled.
            dialog.trackState("2");
            String action = dialog.info.getAction();
            String actionType = dialog.info.getActionType();
            String linkedActivityId = dialog.info.getLinkedActivityId();
            String id = String.valueOf(dialog.info.getId());
            TracksBean track = dialog.info.getTrack();
            BaseActivity activity = dialog.activity;
            String source = dialog.pageName2;
            Navigator.dispatchDeepLink(activity, 1, action, actionType, linkedActivityId, id, null, source, track, source);
            dialog.trackClick("2");
        }
        // Dismiss runs even for a throttled tap, so a quick double tap closes the dialog after the
        // first tap has navigated.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
