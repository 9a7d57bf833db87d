package payclick;

import android.view.View;

import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The "pay with in-app purchase" link under the jump-out button: starts in-app recharge for the
 * plan chosen in the view. type is the pay-now mode the link was shown in (1, the jump-out mode).
 */
public final class InAppPurchaseClickListener implements View.OnClickListener {
    public final UnlockShortChapterView view;
    public final int type;

    public InAppPurchaseClickListener(UnlockShortChapterView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        view.trackPayNowClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
