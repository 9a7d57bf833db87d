package recharge;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityRechargeBinding;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;

/**
 * Follows the recharge page's load state: false, once the price list has arrived (from the cache
 * or the server), shows the list that checkNetwork hid; true, a failed load, shows the net error
 * state, whose retry loads again. Mode is kept as given; the screen passes 0.
 */
public final class PayStateObserver implements Observer<Boolean> {
    public final RechargeActivity activity;
    public final int mode;

    public PayStateObserver(RechargeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Boolean failed) {
        ActivityRechargeBinding binding = (ActivityRechargeBinding) activity.binding;
        if (Boolean.TRUE.equals(failed)) {
            binding.statusView.showNetError();
        } else {
            binding.rechargeRv.setVisibility(View.VISIBLE);
        }
    }
}
