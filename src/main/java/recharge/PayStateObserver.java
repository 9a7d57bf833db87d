package recharge;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;

/**
 * Follows the recharge view model's pay state: true, set once a payment has gone through and the
 * balances are saved, closes any loading dialog the screen still shows. Mode is kept as given; the
 * screen passes 0.
 */
public final class PayStateObserver implements Observer<Boolean> {
    public final RechargeActivity activity;
    public final int mode;

    public PayStateObserver(RechargeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Boolean done) {
        if (Boolean.TRUE.equals(done)) {
            activity.dismissLoading();
        }
    }
}
