package ads.callback;

import com.ixtarex.buenovela.view.RechargeCountDownView;

/**
 * The finish listener of a recharge item's countdown, holding the item's style view. The countdown's
 * timer (RechargeCountDownTimer.onFinish) does the finishing work itself: it reads styleView to hide
 * the countdown and reload the recharge list.
 */
public class EventSupplier implements RechargeCountDownView.CountFinishListener {
    public final Object styleView;

    public EventSupplier(Object styleView) {
        this.styleView = styleView;
    }

    @Override
    public void onCountFinish() {
    }
}
