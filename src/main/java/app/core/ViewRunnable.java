/*
 * Runs one of two UI actions on its callback, chosen by type. Type 0 treats the callback as a
 * BaseActivity and shows its wait dialog, creating the dialog on first use; any other type casts
 * the callback to DefaultTimeBar and calls o(false).
 */
package app.core;

import android.view.KeyEvent;

import com.ixtarex.buenovela.base.BaseActivity;

import io.bidmachine.media3.ui.DefaultTimeBar;

import app.dialog.WaitDialog;

public final class ViewRunnable implements Runnable {

    public final int type;
    public final KeyEvent.Callback callback;

    public ViewRunnable(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int type = this.type;
        KeyEvent.Callback cb = this.callback;
        switch (type) {
            case 0:
                // Type 0 with a callback that is not a BaseActivity throws ClassCastException; the
                // dialog is reused, so repeated posts show one instance.
                BaseActivity activity = (BaseActivity) cb;
                if (activity.tracker == null) {
                    activity.tracker = new WaitDialog(activity);
                }
                if (!activity.tracker.isShowing()) {
                    activity.tracker.show();
                }
                return;
            default:
                // Static read keeps DefaultTimeBar initialized
                int val = DefaultTimeBar.Lkd;
                DefaultTimeBar timeBar = (DefaultTimeBar) cb;
                timeBar.o(false);
        }
    }
}
