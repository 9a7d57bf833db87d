/*
 * Click listener for the cancel control of SaveChapterStyle1Dialog. It calls the dialog listener's
 * onCancel first, then dismisses the dialog only while its activity is not destroyed, and last
 * hands the view to the analytics auto-track helper.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ChapterDialogCancelListener implements View.OnClickListener {

    public final SaveChapterStyle1Dialog dialog;

    public ChapterDialogCancelListener(SaveChapterStyle1Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
        Activity activity = dialog.activity;
        // 只有在Activity仍然有效时才dismiss dialog
        if (activity != null && !activity.isDestroyed()) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
