/*
 * Closes the end-recommend activity's rate dialog if it is on screen, then drops the reference so
 * a later check sees null instead of a dismissed dialog.
 */
package app.reader;

import android.app.Dialog;

import com.ixtarex.buenovela.ui.reader.ReaderEndRecommendActivity;

public final class DismissEndRecommendDialogTask implements Runnable {
    public final ReaderEndRecommendActivity activity;

    public DismissEndRecommendDialogTask(ReaderEndRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ReaderEndRecommendActivity readerEndRecommendActivity = this.activity;
        Dialog dialog = readerEndRecommendActivity.rateDialog;
        if (dialog != null && dialog.isShowing()) {
            readerEndRecommendActivity.rateDialog.dismiss();
        }
        readerEndRecommendActivity.rateDialog = null;
    }
}
