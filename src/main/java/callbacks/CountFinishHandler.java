package callbacks;

import com.ixtarex.buenovela.view.recharge.NewRechargeItemViewStyle;

import ads.callback.EventSupplier;

/**
 * The countdown finish listener that a NewRechargeItemViewStyle sets on its countdown: the
 * ads.callback.EventSupplier that RechargeCountDownTimer reads, made for that style view.
 */
public final class CountFinishHandler extends EventSupplier {
    public CountFinishHandler(NewRechargeItemViewStyle styleView) {
        super(styleView);
    }
}
