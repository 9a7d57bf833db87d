/*
 * Dismisses the follow bottom sheet when the attached view is clicked, then passes the view to the
 * Sensors Data click tracker.
 */
package app.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FollowDismissListener implements View.OnClickListener {
    public final FollowBottomSheet dialog;

    public FollowDismissListener(FollowBottomSheet followBottomSheet) {
        this.dialog = followBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
