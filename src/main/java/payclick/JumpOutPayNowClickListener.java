package payclick;

import android.view.View;

import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The jump-out pay-now button: opens the pay-now web page for the plan chosen in the view.
 * type is the pay-now mode the button was shown in (1, the jump-out mode).
 */
public final class JumpOutPayNowClickListener implements View.OnClickListener {
    public final UnlockShortChapterView view;
    public final int type;

    public JumpOutPayNowClickListener(UnlockShortChapterView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        view.jumpToRecharge();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
