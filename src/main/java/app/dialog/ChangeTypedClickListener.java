package app.dialog;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

/**
 * Change button of BookRecommendDialog, the dialog's third choice beside confirm and cancel. The callback hears the click first; the dialog is dismissed only while its activity is
 * alive.
 */
public final class ChangeTypedClickListener implements View.OnClickListener {
    public final BookRecommendDialog dialog;
    public final int type;

    public ChangeTypedClickListener(BookRecommendDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        ReaderActivity.QuitRetainListener callback = dialog.quitListener;
        if (callback != null) {
            callback.onNeutral();
        }
        Activity activity = dialog.readerActivity;
        if (activity != null && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
