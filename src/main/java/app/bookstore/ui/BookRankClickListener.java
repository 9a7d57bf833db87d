/*
 * Handles the more tap on a ranking section. Missing sections, or sections whose isMore is false,
 * only have the click tracked. When the component's module is "mfsc" it reports a more click with
 * action "2" and, unless ClickThrottle reports a throttle, runs a FreeStoreRunnable on the
 * background pool with the activity, log info, section and 1. Any other module opens the section's
 * store link through Navigator. Every path reports the click to the analytics auto-track helper.
 */
package app.bookstore.ui;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookRankComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.mediation.ads.FreeStoreRunnable;
import app.network.ThreadPools;
import app.util4.ClickThrottle;
import app.util4.Navigator;

public final class BookRankClickListener implements View.OnClickListener {
    public final BookRankComponent component;

    public BookRankClickListener(BookRankComponent component) {
        this.component = component;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        SectionInfo sectionInfo = component.section;
        if (sectionInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!sectionInfo.isMore()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // module is dereferenced here, so it must not be null; the match is exact and
        // case-sensitive.
        if (component.module.equals("mfsc")) {
            component.reportMoreClick("2");
            // The cast needs the component's context to be an Activity itself; any other context
            // type throws ClassCastException.
            Activity activity = (Activity) component.getContext();
            LogInfo logInfo = component.logInfo;
            SectionInfo sectionInfo2 = component.section;
            if (!ClickThrottle.isThrottled()) {
                ThreadPools.executeBackground(new FreeStoreRunnable(activity, logInfo, sectionInfo2, 1));
            }
        } else {
            Navigator.dispatchStoreLink(
                    component.getContext(),
                    sectionInfo.getActionType(),
                    sectionInfo.getAction(),
                    sectionInfo.getAction(),
                    String.valueOf(sectionInfo.getChannelId()),
                    String.valueOf(sectionInfo.getColumnId()),
                    null,
                    component.logInfo
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
