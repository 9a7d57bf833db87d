/*
 * Decline button handler for PrivacyDialog: it dismisses first, so the dialog closes even with no
 * listener, then reports onDecline to the listener if one is set.
 */
package app.dialog;

import android.view.View;

public final class DeclineClickListener implements View.OnClickListener {
    public final PrivacyDialog owner;

    public DeclineClickListener(PrivacyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
        PrivacyDialog.Listener privacyDialogListener = owner.listener;
        if (privacyDialogListener != null) {
            privacyDialogListener.onDecline();
        }
    }
}
