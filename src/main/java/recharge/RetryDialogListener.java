package recharge;

import com.lib.recharge.bean.ResultInfo;

public final class RetryDialogListener implements PayCoordinator.RetryDialogListener {
    public final PayCoordinator coordinator;

    public RetryDialogListener(PayCoordinator payCoordinator) {
        this.coordinator = payCoordinator;
    }

    @Override
    public final void onCancel() {
        this.coordinator.startPay();
    }

    @Override
    public final void onConfirm() {
        PayCoordinator payCoordinator = this.coordinator;
        ResultInfo resultInfo = new ResultInfo();
        resultInfo.error(23, "重试取消");
        payCoordinator.dispatchResult(1, resultInfo);
    }
}
