/*
 * Confirm button handler for AuthorizationStyle6Dialog: reports onConfirm to the callback when
 * set, then dismisses the dialog if its activity is not yet destroyed.
 */
package app.dialog;

import android.view.View;

public final class OkClickListener implements View.OnClickListener {
    public final AuthorizationStyle6Dialog owner;

    public OkClickListener(AuthorizationStyle6Dialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.callback != null) {
            owner.callback.onConfirm();
        }
        if (owner.activity != null && !owner.activity.isDestroyed()) {
            owner.dismiss();
        }
    }
}
