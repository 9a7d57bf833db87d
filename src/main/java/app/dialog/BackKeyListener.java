/*
 * Logs a tracking click with code "4" on the owning popup dialog whenever the back key is
 * released, without consuming the key.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final ActivityPopupDialog owner;

    public BackKeyListener(ActivityPopupDialog dialog) {
        owner = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key-up is checked, so one press of back is logged once rather than twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            owner.trackClick("4");
        }
        // Returning false leaves the event unconsumed, so the dialog still runs its own back
        // handling.
        return false;
    }
}
