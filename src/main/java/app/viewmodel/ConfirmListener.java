/*
 * Dialog confirm handler tied to a RechargeResultTask: confirming calls startPayment on the task's
 * parent with the stored activity and product index.
 */
package app.viewmodel;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;

import app.dialog.ConfirmDialog2;

/**
 * 确认监听
 */
public final class ConfirmListener implements ConfirmDialog2.OnConfirmListener {
    public final RechargeResultTask orderTask;
    public final RechargeActivity activity;
    /**
     * Passed back to startPayment unchanged.
     */
    public final int productIndex;

    public ConfirmListener(RechargeResultTask orderTask, RechargeActivity activity, int productIndex) {
        this.orderTask = orderTask;
        this.activity = activity;
        this.productIndex = productIndex;
    }

    @Override
    public void onConfirm() {
        orderTask.parent.startPayment(activity, productIndex);
    }
}
