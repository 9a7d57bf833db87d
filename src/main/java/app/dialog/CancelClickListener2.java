/*
 * Cancel button handler for RewardDialog: reports onCancel to its listener if one is set, then
 * dismisses only while the owning activity is not destroyed.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener2 implements View.OnClickListener {
    public final RewardDialog owner;

    public CancelClickListener2(RewardDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onCancel();
        }
        if (owner.activity != null && !owner.activity.isDestroyed()) {
            owner.dismiss();
        }

    }
}
