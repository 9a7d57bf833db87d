package com.ixtarex.buenovela.view.recharge;

import com.ixtarex.buenovela.view.RechargeCountDownView;

/**
 * The finish listener of a recharge row's countdown. It names the row: RechargeCountDownTimer's
 * onFinish reads styleView to hide the countdown and reload the recharge list, so nothing is left
 * for onCountFinish to do.
 */
public final class CountFinishHandler implements RechargeCountDownView.CountFinishListener {

    public final NewRechargeItemViewStyle styleView;

    public CountFinishHandler(NewRechargeItemViewStyle styleView) {
        this.styleView = styleView;
    }

    @Override
    public void onCountFinish() {
    }
}
