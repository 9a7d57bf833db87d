/*
 * On click, opens the PageLauncher page with the clicked view's context, then reports the click to
 * the auto-track helper.
 */
package app.ads.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import launcher.PageLauncher;

public final class ActionClickListener implements View.OnClickListener {

    @SensorsDataInstrumented
    @Override
    public final void onClick(View widget) {
        PageLauncher.open(widget.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}
