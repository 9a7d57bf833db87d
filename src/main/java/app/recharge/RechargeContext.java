/*
 * Holds a recharge activity together with a recharge info object; both references are final and
 * set once in the constructor.
 */
package app.recharge;

import com.ixtarex.buenovela.model.RechargeInfo;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;

public final class RechargeContext {

    public final RechargeActivity activity;
    public final RechargeInfo   info;

    public RechargeContext(RechargeActivity a, RechargeInfo i) {
        activity = a;
        info     = i;
    }
}
