/*
 * Opens the author page for the fan shown in a fans row. On a tap, it passes the row's userId to
 * Navigator.openAuthorPage, then logs the tap.
 */
package ua;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.ui.home.mine.view.FansItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class FansItemClickListener implements View.OnClickListener {
    public final FansItemView fansItemView;

    public FansItemClickListener(FansItemView fansItemView) {
        this.fansItemView = fansItemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        FansItemView fansItemView = this.fansItemView;
        // The row's context is cast to Activity, so the row must be created with an activity
        // context.
        Navigator.openAuthorPage((Activity) fansItemView.getContext(), fansItemView.userId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
