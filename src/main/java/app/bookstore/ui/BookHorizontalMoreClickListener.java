/*
 * Handles the more tap on a BookHorizontalDesComponent section. When section data is present and
 * isMore is true, it opens the section's store link through Navigator with the action type,
 * channel and column ids as strings, and the component's log info. Otherwise it does nothing but
 * track the click, which every path reports to the analytics auto-track helper.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookHorizontalDesComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class BookHorizontalMoreClickListener implements View.OnClickListener {
    public final BookHorizontalDesComponent component;

    public BookHorizontalMoreClickListener(BookHorizontalDesComponent component) {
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
        // The action string fills both the third and fourth arguments, and the seventh is left
        // null.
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
