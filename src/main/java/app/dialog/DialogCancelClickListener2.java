/*
 * Cancel button handler for the book recommend dialog shown over the reader. It tells the quit
 * listener of the cancel, dismisses the dialog while the reader activity exists and is not
 * destroyed, and reports the tap. DialogCancelListener3 does the same for a dialog cancel, without
 * the tracking call.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

public final class DialogCancelClickListener2 implements View.OnClickListener {
    public final BookRecommendDialog dialog;

    public DialogCancelClickListener2(BookRecommendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick(View v) {
        BookRecommendDialog recommendDialog = this.dialog;
        ReaderActivity.QuitRetainListener callback = recommendDialog.quitListener;
        if (callback != null) {
            callback.onCancel();
        }
        if (recommendDialog.readerActivity != null && !recommendDialog.readerActivity.isDestroyed()) {
            recommendDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
