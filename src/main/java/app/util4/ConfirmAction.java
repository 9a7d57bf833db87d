/*
 * A confirm-dialog listener that starts a recharge when the user confirms, passing the stored
 * context, the int value as the recharge type, and the key.
 */
package app.util4;

import android.content.Context;

import app.dialog.ConfirmDialog2;

public final class ConfirmAction implements ConfirmDialog2.OnConfirmListener {

    public final Context context;
    public final String key;
    public final int value;

    public ConfirmAction(Context context, String key, int value) {
        this.context = context;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void onConfirm() {
        RechargeUtils.startRechargeByType(context, value, key);
    }
}
