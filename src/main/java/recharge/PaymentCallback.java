/*
 * Handles the two choices of a retry dialog for one payment result: cancel starts payment again
 * through the coordinator, and confirm dispatches the stored result with code 1.
 */
package recharge;

import com.lib.recharge.bean.ResultInfo;

public final class PaymentCallback implements PayCoordinator.RetryDialogListener {
    public final PayCoordinator coordinator;
    public final ResultInfo info;

    public PaymentCallback(PayCoordinator coordinator, ResultInfo info) {
        this.coordinator = coordinator;
        this.info = info;
    }

    @Override
    public final void onCancel() {
        coordinator.startPay();
    }

    @Override
    public final void onConfirm() {
        coordinator.dispatchResult(1, info);
    }
}
