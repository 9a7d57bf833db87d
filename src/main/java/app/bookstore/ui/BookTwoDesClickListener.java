/*
 * Handles the more tap on a BookTwoDesComponent section. Missing sections, or sections whose
 * isMore is false, only have the click tracked. For the "mfsc" module it runs a FreeStoreRunnable
 * on the background pool unless ClickThrottle reports a throttle, then reports a more click with
 * action "2". Any other module opens the section's store link through Navigator. Every path
 * reports the click to the analytics auto-track helper.
 */
package app.bookstore.ui;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookTwoDesComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.mediation.ads.FreeStoreRunnable;
import app.network.ThreadPools;
import app.util4.ClickThrottle;
import app.util4.Navigator;

public final class BookTwoDesClickListener implements View.OnClickListener {
    public final BookTwoDesComponent component;

    public BookTwoDesClickListener(BookTwoDesComponent component) {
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
        if (component.module.equals("mfsc")) {
            // The cast needs the component's context to be an Activity, or it throws
            // ClassCastException.
            Activity activity = (Activity) component.getContext();
            LogInfo logInfo = component.logInfo;
            SectionInfo sectionInfo2 = component.sectionInfo;
            if (!ClickThrottle.isThrottled()) {
                ThreadPools.executeBackground(new FreeStoreRunnable(activity, logInfo, sectionInfo2, 1));
            }
            // This report runs after the throttle check and is sent even when the background task
            // was skipped.
            component.reportMoreClick("2");
        } else {
            // Unlike the other section more-link calls here, the seventh argument carries the
            // action again instead of null.
            Navigator.dispatchStoreLink(
                    component.getContext(),
                    sectionInfo.getActionType(),
                    sectionInfo.getAction(),
                    sectionInfo.getAction(),
                    String.valueOf(sectionInfo.getChannelId()),
                    String.valueOf(sectionInfo.getColumnId()),
                    sectionInfo.getAction(),
                    component.logInfo
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
