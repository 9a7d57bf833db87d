/*
 * Applies newly loaded payment amount info to the recharge activity. It stores the info, then,
 * unless the recharge info asks for the pay-now guide, marks which payment types the info supports
 * and passes the resulting selection to the amount list.
 */
package app.recharge;

import com.ixtarex.buenovela.model.RechargeInfo;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;

import java.util.List;

public final class RechargeMoneyHandler {

    public final RechargeActivity activity;

    public RechargeMoneyHandler(RechargeActivity a) {
        activity = a;
    }

    public final void handleMoneyInfo(RechargeMoneyInfo inf) {
        final RechargeActivity a = activity;
        // Without the pay-way state nothing is stored, so payMoneyInfo keeps its old value.
        if (a.payWayState == null) {
            return;
        }
        a.payMoneyInfo = inf;
        RechargeInfo info = a.rechargeInfo;
        // With no rechargeInfo the money info is still saved, but the pay-way list is left
        // untouched.
        if (info == null) return;

        if (!info.showAppPayNowGuide()) {
            List<String> ids = inf.getSupportPTIds();
            a.payWayState.updateSupportState(ids, true);
            a.selectedPayWay = a.payWayState.selectedPayType;
            a.moneyAdapterData.ptvInfo = a.selectedPayWay;
            a.restorePayWayScroll();
        }
    }
}
