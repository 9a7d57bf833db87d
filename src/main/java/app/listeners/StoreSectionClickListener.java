/*
 * Handles a tap on a store section item at its own position, with no offset. It reports the item
 * and dispatches a BOOK link carrying the section's full item list, then records the action and
 * tracks the click.
 */
package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookTwoDesComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.bookstore.ui.BookTwoItemHelper;
import app.util4.Navigator;

/** Click on a section card with a null-safe SectionInfo descent. */
public final class StoreSectionClickListener implements View.OnClickListener {

    public final BookTwoItemHelper host;
    public final int position;

    public StoreSectionClickListener(BookTwoItemHelper host, int pos) {
        this.host = host;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        BookTwoItemHelper h = host; int pos = position;
        SectionInfo sectionInfo = h.sectionInfo;
        // A null section info or a null item skips reporting and navigation, but the action log
        // and tracking below still run.
        if (sectionInfo != null) {
            // The position must be within the list, or get throws IndexOutOfBoundsException.
            StoreItemInfo info = sectionInfo.items.get(pos);
            if (info != null) {
                BookTwoDesComponent comp = h.component;
                BookTwoDesComponent.reportExposure(comp, "2", info);
                Navigator.dispatchLinkWithList(comp.getContext(), "BOOK", null, info.getBookId(), null, null, String.valueOf(info.getId()), comp.logInfo, sectionInfo.items, 0);
            }
        }
        h.trackItemAction(pos, "2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
