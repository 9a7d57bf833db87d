/*
 * Hides an activity's wait dialog when run and does nothing if none was created or it is already
 * hidden; it undoes ViewRunnable's type 0 case.
 */
package app.core;

import com.ixtarex.buenovela.base.BaseActivity;

public final class DismissDialogRunnable implements Runnable {

    public final BaseActivity activity;

    public DismissDialogRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseActivity act = this.activity;
        if (act.tracker != null && act.tracker.isShowing()) {
            act.tracker.dismiss();
        }
    }

}
