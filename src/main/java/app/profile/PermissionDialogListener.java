/*
 * Confirm handler for a permission prompt on PushManagerActivity: it dismisses the dialog first,
 * then opens the system notification settings for the activity with request code 3001.
 */
package app.profile;

import com.ixtarex.buenovela.ui.setting.PushManagerActivity;

import app.dialog.ConfirmDialog2;
import app.util4.LinkOpener;

public final class PermissionDialogListener implements ConfirmDialog2.OnConfirmListener {
    public final PushManagerActivity activity;
    public final ConfirmDialog2 dialog;

    public PermissionDialogListener(PushManagerActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public final void onConfirm() {
        dialog.dismiss();
        LinkOpener.openNotificationSettings(activity, 3001);
    }
}
