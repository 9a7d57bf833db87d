/*
 * Opens the book at the component's current position in a horizontal section. It looks that item
 * up in the section's items, reports a click with action "2", then navigates with type "BOOK" and
 * the item's book id. The component's own item list and current position are handed to the
 * navigator as well. Every path ends by reporting the click to the analytics auto-track helper.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookHorizontalDesComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class BookHorizontalItemClickListener implements View.OnClickListener {
    public final BookHorizontalDesComponent component;

    public BookHorizontalItemClickListener(BookHorizontalDesComponent component) {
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
        // currentPosition must be a valid index into sectionInfo.items, or get throws; a null
        // entry skips both the click report and the navigation.
        StoreItemInfo storeItemInfo = sectionInfo.items.get(component.currentPosition);
        if (storeItemInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        component.reportClick("2");
        String bookId = storeItemInfo.getBookId();
        Navigator.dispatchLinkWithList(
                component.getContext(),
                "BOOK",
                null,
                bookId,
                null,
                null,
                null,
                null,
                component.items,
                component.currentPosition
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
