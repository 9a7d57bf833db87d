/*
 * Cancel listener for AuthorizationStyle4Dialog: a cancel reports onBack to the callback when
 * present and dismisses the dialog only while its activity is not destroyed.
 */
package app.dialog;

import android.content.DialogInterface;

public final class PopupCancelListener implements DialogInterface.OnCancelListener {
    public final AuthorizationStyle4Dialog owner;

    public PopupCancelListener(AuthorizationStyle4Dialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (owner.callback != null) {
            owner.callback.onBack();
        }
        if (owner.activity != null && !owner.activity.isDestroyed()) {
            owner.dismiss();
        }
    }
}
