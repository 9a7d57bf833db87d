/*
 * Reports an action for the item at a given index of a section's items by handing the component,
 * action string and that item to BookTwoDesComponent.reportExposure.
 */
package app.bookstore.ui;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookTwoDesComponent;

public final class BookTwoItemHelper {
    public final BookTwoDesComponent component;
    public final SectionInfo sectionInfo;

    public BookTwoItemHelper(BookTwoDesComponent component, SectionInfo sectionInfo) {
        this.component = component;
        this.sectionInfo = sectionInfo;
    }

    public final void trackItemAction(int i, String str) {
        // The index is used as given, so it must lie within items, or get throws.
        StoreItemInfo storeItemInfo = sectionInfo.items.get(i);
        BookTwoDesComponent.reportExposure(component, str, storeItemInfo);
    }

    /** The name the exposure pass calls with action "1"; the same as trackItemAction. */
    public final void onExposure(int i, String str) {
        trackItemAction(i, str);
    }
}
