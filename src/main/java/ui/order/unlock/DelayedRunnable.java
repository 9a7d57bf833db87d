/*
 * A Runnable that does one of two jobs, picked by an int type, on the object passed in as value.
 * Type 0 treats value as the unlock activity and shows the first-ad unlock dialog with an
 * UnlockDialogListener. Any other type casts value to SideSheetBehavior.novelApp_2 and acts on it
 * according to its sheet's drag helper and w state.
 */
package ui.order.unlock;

import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.dialog.FirstAdUnlockDialog;

import app.util.ActivityUtils;

public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object value;

    public DelayedRunnable(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Show the unlock dialog if the activity is still usable
                WhiteUnlockChapterActivity activity = (WhiteUnlockChapterActivity) this.value;
                // The dialog needs a live activity with a binding, so the dialog is skipped when
                // the activity is destroyed or its binding is null.
                if (!ActivityUtils.isActivityDestroyed(activity) && activity.binding != null) {
                    UnlockDialogListener listener = new UnlockDialogListener(activity);
                    FirstAdUnlockDialog dialog = new FirstAdUnlockDialog(activity, activity.getCover(), listener);
                    activity.setFirstAdDialog(dialog);
                    // The activity is checked again after the dialog is built. onShow runs only
                    // after show(), so the show event is logged only for dialogs that are actually
                    // shown.
                    if (!ActivityUtils.isActivityDestroyed(activity)) {
                        dialog.show();
                        listener.onShow();
                    }
                }
                return;
            }
            default:
                SideSheetBehavior.novelApp_2 scrollChildRunnable = (SideSheetBehavior.novelApp_2) this.value;
                scrollChildRunnable.novelApp = false;
                i0.p_2 dragHelper = scrollChildRunnable.this$0.io;
                // When the drag helper exists and w() returns true, Buenovela is called with the
                // runnable's own Buenovela field. Otherwise, if the sheet's w equals 2, pll is
                // called with that field. In any other case nothing happens.
                if (dragHelper != null && dragHelper.w()) {
                    scrollChildRunnable.Buenovela(scrollChildRunnable.Buenovela);
                    return;
                } else if (scrollChildRunnable.this$0.w == 2) {
                    scrollChildRunnable.this$0.pll(scrollChildRunnable.Buenovela);
                    return;
                } else {
                    return;
                }
        }
    }
}
