/*
 * Relays a tap to the title view's moreClickListener with the same view passed through, then logs
 * the tap to Sensors analytics.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.CommonItemTitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CommonItemTitleClickListener implements View.OnClickListener {
    public final CommonItemTitleView commonItemTitleView;

    public CommonItemTitleClickListener(CommonItemTitleView commonItemTitleView) {
        this.commonItemTitleView = commonItemTitleView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        CommonItemTitleView commonItemTitleView = this.commonItemTitleView;
        // The listener is read at click time with no null check, so moreClickListener must be set
        // before the first tap.
        commonItemTitleView.moreClickListener.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
