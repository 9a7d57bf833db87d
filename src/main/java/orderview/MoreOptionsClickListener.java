package orderview;

import android.view.View;

import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The more-options row of the short-chapter pay-now bar: opens the pay-now web page for the plan
 * chosen in the view.
 */
public final class MoreOptionsClickListener implements View.OnClickListener {
    public final UnlockShortChapterView view;

    public MoreOptionsClickListener(UnlockShortChapterView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.jumpToRecharge();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
