/*
 * Confirm button handler for RewardHintDialog: calls the listener's onConfirm when one is set,
 * then dismisses only if the owning activity is not destroyed.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener2 implements View.OnClickListener {
    public final RewardHintDialog owner;

    public ConfirmClickListener2(RewardHintDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onConfirm();
        }
        if (owner.activity != null && !owner.activity.isDestroyed()) {
            owner.dismiss();
        }
    }
}
