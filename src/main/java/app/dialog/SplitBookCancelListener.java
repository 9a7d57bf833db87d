package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixtarex.buenovela.ui.writer.SplitBookCallback;

public final class SplitBookCancelListener implements DialogInterface.OnCancelListener {

    public final QuitConfirmDialog owner;

    public SplitBookCancelListener(QuitConfirmDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        SplitBookCallback listener = owner.listener;
        if (listener != null) {
            listener.onDialogCanceled();
        }
        Activity activity = owner.activity;
        // The cancel callback always fires first. Dismiss only happens while the owning activity
        // is not destroyed.
        if (activity != null && !activity.isDestroyed()) {
            owner.dismiss();
        }
    }
}
