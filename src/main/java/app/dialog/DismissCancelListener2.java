/*
 * Cancel listener for AuthorizationStyle6Dialog: a cancel reports onBack to the callback if
 * present, and the dialog is dismissed only while its activity is not destroyed.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissCancelListener2 implements DialogInterface.OnCancelListener {
    public final AuthorizationStyle6Dialog owner;

    public DismissCancelListener2(AuthorizationStyle6Dialog owner) {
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
