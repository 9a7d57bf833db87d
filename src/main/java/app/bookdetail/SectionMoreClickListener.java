/*
 * Click handler for the "more" entry of a section in the detail page's small-cover component. It
 * opens the section's store link through Navigator only when section info exists and is flagged as
 * having more; otherwise the click is only tracked.
 */
package app.bookdetail;

import android.view.View;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.view.detail.BookDetailSmallCoverComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class SectionMoreClickListener implements View.OnClickListener {
    public final BookDetailSmallCoverComponent component;

    public SectionMoreClickListener(BookDetailSmallCoverComponent component) {
        this.component = component;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        BookDetailSmallCoverComponent component = this.component;
        SectionInfo sectionInfo = component.sectionInfo;
        // Each early return tracks the click itself, so every path reports exactly once.
        if (sectionInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!sectionInfo.isMore()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The action is passed for two parameters, and the channel and column ids become strings
        // by concatenation, e.g. channel 5 becomes "5".
        Navigator.dispatchStoreLink(component.getContext(), component.sectionInfo.getActionType(), component.sectionInfo.getAction(), component.sectionInfo.getAction(), component.sectionInfo.getChannelId() + "", component.sectionInfo.getColumnId() + "", null, component.logInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
