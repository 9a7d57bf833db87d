/*
 * Handles the more tap on a free-book section. When section data is present and isMore is true, it
 * reports a more click with action "2" and then, unless ClickThrottle reports a throttle, runs a
 * FreeStoreRunnable on the background pool with the activity, log info, section and 1. Every path
 * reports the click to the analytics auto-track helper.
 */
package app.bookstore.ui;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.view.bookstore.component.FreeBookComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.mediation.ads.FreeStoreRunnable;
import app.network.ThreadPools;
import app.util4.ClickThrottle;

public final class FreeBookClickListener implements View.OnClickListener {
    public final FreeBookComponent component;

    public FreeBookClickListener(FreeBookComponent component) {
        this.component = component;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        SectionInfo sectionInfo = component.sectionInfo;
        if (sectionInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!sectionInfo.isMore()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        component.reportMoreClick("2");
        // The cast needs the component's context to be an Activity, or it throws
        // ClassCastException.
        Activity activity = (Activity) component.getContext();
        LogInfo logInfo = component.logInfo;
        SectionInfo sectionInfo2 = component.sectionInfo;
        if (!ClickThrottle.isThrottled()) {
            ThreadPools.executeBackground(new FreeStoreRunnable(activity, logInfo, sectionInfo2, 1));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
