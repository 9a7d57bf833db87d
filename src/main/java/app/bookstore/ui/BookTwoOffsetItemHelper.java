/*
 * Reports an action for a section item two places past the given position by handing the
 * component, action string and that item to BookTwoDesComponent.reportExposure.
 */
package app.bookstore.ui;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookTwoDesComponent;

public final class BookTwoOffsetItemHelper {
    public final BookTwoDesComponent component;
    public final SectionInfo sectionInfo;

    public BookTwoOffsetItemHelper(BookTwoDesComponent component, SectionInfo sectionInfo) {
        this.component = component;
        this.sectionInfo = sectionInfo;
    }

    public final void trackItemAction(int position, String str) {
        // Position 0 reports items[2] and position 1 reports items[3], so the list needs at least
        // position + 3 entries, or get throws.
        StoreItemInfo storeItemInfo = sectionInfo.items.get(position + 2);
        BookTwoDesComponent.reportExposure(component, str, storeItemInfo);
    }

    /** The name the exposure pass calls with action "1"; the same as trackItemAction. */
    public final void onExposure(int position, String str) {
        trackItemAction(position, str);
    }
}
