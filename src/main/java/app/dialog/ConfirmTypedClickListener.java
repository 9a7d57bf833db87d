package app.dialog;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

/**
 * Confirm button of BookRecommendDialog. The callback hears the click first; the dialog is dismissed only while its activity is
 * alive.
 */
public final class ConfirmTypedClickListener implements View.OnClickListener {
    public final BookRecommendDialog dialog;
    public final int type;

    public ConfirmTypedClickListener(BookRecommendDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        ReaderActivity.QuitRetainListener callback = dialog.quitListener;
        if (callback != null) {
            callback.onConfirm();
        }
        Activity activity = dialog.readerActivity;
        if (activity != null && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
