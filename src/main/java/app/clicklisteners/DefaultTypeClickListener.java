/*
 * Click handler whose only visible effect is reporting the click to the Sensors Data auto-track
 * helper.
 */
package app.clicklisteners;

import android.view.View;

import com.ixtarex.buenovela.view.wallet.ExpenseItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DefaultTypeClickListener implements View.OnClickListener {
    public DefaultTypeClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int default_type = ExpenseItemView.DEFAULT_TYPE;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
