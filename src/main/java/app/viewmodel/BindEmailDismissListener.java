/*
 * When the bind-email dialog that this listener is attached to is dismissed, it logs the event in
 * debug builds and then hands control back to the recharge view model's entry step, passing the
 * stored activity and flag.
 */
package app.viewmodel;

import android.content.DialogInterface;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;

import app.util4.AppLogger;

public final class BindEmailDismissListener implements DialogInterface.OnDismissListener {
    public final RechargeViewModel2 presenter;
    public final RechargeActivity activity;
    public final boolean fromRecharge;

    public BindEmailDismissListener(RechargeViewModel2 presenter, RechargeActivity activity, boolean fromRecharge) {
        this.presenter = presenter;
        this.activity = activity;
        this.fromRecharge = fromRecharge;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("BindEmailDialog 关闭");
        }
        // This runs on every dismissal, so the recharge entry flow resumes however the dialog was
        // closed.
        presenter.onRechargeEntry(activity, fromRecharge);
    }
}
