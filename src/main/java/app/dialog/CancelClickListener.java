/*
 * Handles the cancel button of the chapter-unlock dialog. It notifies the dialog's callback,
 * dismisses the dialog while its activity is alive, and then reports the click to the Sensors Data
 * auto-track helper.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.callback.DialogCallback;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CancelClickListener implements View.OnClickListener {

    public final UnlockChapterDialog owner;

    public CancelClickListener(UnlockChapterDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        UnlockChapterDialog dialog = owner;
        DialogCallback callback = dialog.callback;
        if (callback != null) {
            callback.onCancel();
        }
        Activity activity = dialog.activity;
        // A null or destroyed activity skips the dismiss, but onCancel and the click tracking
        // still run.
        if (activity != null && !activity.isDestroyed()) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
