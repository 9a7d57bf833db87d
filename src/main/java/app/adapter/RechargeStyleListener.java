/*
 * Holds a reference to a recharge row's view holder as that row's item listener, and declares no
 * methods of its own.
 */
package app.adapter;

import com.ixtarex.buenovela.view.recharge.NewRechargeItemViewStyle;

public final class RechargeStyleListener implements NewRechargeItemViewStyle.RechargeItemListener {
    public final RechargeAdapter.ViewHolder holder;

    public RechargeStyleListener(RechargeAdapter.ViewHolder holder) {
        this.holder = holder;
    }

}
