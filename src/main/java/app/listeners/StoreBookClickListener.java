/*
 * Handles a tap on a store book item whose data sits two places further on in the section's item
 * list. It reports the item and dispatches a BOOK link that carries the whole item list. It then
 * records the action against the unshifted position and tracks the click.
 */
package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookTwoDesComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.bookstore.ui.BookTwoOffsetItemHelper;
import app.util4.Navigator;

/**
 * Click listener for a book item of a store section whose items are
 * read two positions past the given position.
 */
public final class StoreBookClickListener implements View.OnClickListener {

    public final BookTwoOffsetItemHelper host;
    public final int position;

    public StoreBookClickListener(BookTwoOffsetItemHelper host, int pos) {
        this.host = host;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        BookTwoOffsetItemHelper h = host; int pos = position;
        SectionInfo sectionInfo = h.sectionInfo;
        // Example: position 0 reads items[2]. The position must be at most size minus 3, or get
        // throws IndexOutOfBoundsException.
        StoreItemInfo info = sectionInfo.items.get(pos + 2);
        if (info != null) {
            BookTwoDesComponent comp = h.component;
            BookTwoDesComponent.reportExposure(comp, "2", info);
            Navigator.dispatchLinkWithList(comp.getContext(), "BOOK", null, info.getBookId(), null, null, String.valueOf(info.getId()), comp.logInfo, sectionInfo.items, 0);
        }
        // Uses pos, not pos + 2, and runs even when the item is null.
        h.trackItemAction(pos, "2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
