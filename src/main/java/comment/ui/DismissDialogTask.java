/*
 * Closes the comment list's filter dialog when run. It does nothing if the dialog field is null or
 * the dialog is not showing, so running it again after the dialog is gone has no effect.
 */
package comment.ui;

import android.app.Dialog;

import com.ixtarex.buenovela.ui.comment.CommentsListActivity;

/**
 * Task that closes {@link CommentsListActivity}'s filter dialog if it is showing.
 */
public final class DismissDialogTask implements Runnable {

    public final CommentsListActivity activity;

    public DismissDialogTask(CommentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Dialog dialog = activity.filterDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.filterDialog.dismiss();
        }
    }
}
