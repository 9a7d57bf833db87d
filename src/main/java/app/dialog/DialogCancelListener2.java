/*
 * Cancel listener for AuthorizationStyle1Dialog: reports onBack to the callback when set. Then,
 * only while the activity is not destroyed, it stops the point-tips animation before dismissing.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final AuthorizationStyle1Dialog owner;

    public DialogCancelListener2(AuthorizationStyle1Dialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (owner.callback != null) {
            owner.callback.onBack();
        }
        if (owner.activity != null && !owner.activity.isDestroyed()) {
            owner.stopPointTipsAnimation();
            owner.dismiss();
        }

    }
}
