package app.dialog;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity.ErrorTipsListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Shared by the confirm button of SaveChapterStyle2Dialog: notifies the listener, then closes the
 * dialog while its activity is still alive.
 */
public final class ChapterConfirmClickListener implements View.OnClickListener {

    public final SaveChapterStyle2Dialog dialog;

    public ChapterConfirmClickListener(SaveChapterStyle2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SaveChapterStyle2Dialog dialog = this.dialog;
        ErrorTipsListener listener =
                dialog.listener;
        // The listener is optional, and the dialog still closes when it is null.
        if (listener != null) {
            listener.onConfirm();
        }
        // Dismissing a dialog whose activity is already destroyed can throw, so dismiss is skipped
        // in that case.
        if (dialog.activity != null && !dialog.activity.isDestroyed()) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
