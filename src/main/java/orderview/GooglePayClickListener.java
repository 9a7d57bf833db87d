package orderview;

import android.view.View;

import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The Google Pay button of the short-chapter pay-now bar: starts in-app recharge for the plan
 * chosen in the view.
 */
public final class GooglePayClickListener implements View.OnClickListener {
    public final UnlockShortChapterView view;

    public GooglePayClickListener(UnlockShortChapterView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.trackPayNowClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
