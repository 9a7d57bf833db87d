/*
 * Handles a tap on a BookDesComponent section's more control. Only when the component holds
 * section data flagged by isMore does it open the section's store link through Navigator, with the
 * section's action type, its action in both the third and fourth slots, and the channel and column
 * ids as strings. It passes null in the seventh slot and the component's log info last. Every
 * exit, including the early returns, reports the click to the analytics auto-track helper.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookDesComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class BookDesClickListener implements View.OnClickListener {
    public final BookDesComponent component;

    public BookDesClickListener(BookDesComponent component) {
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
        // A section with no more target has nothing to open, so the tap is only tracked.
        if (!sectionInfo.isMore()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Navigator.dispatchStoreLink(
                component.getContext(),
                component.sectionInfo.getActionType(),
                component.sectionInfo.getAction(),
                component.sectionInfo.getAction(),
                String.valueOf(component.sectionInfo.getChannelId()),
                String.valueOf(component.sectionInfo.getColumnId()),
                null,
                component.logInfo
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
