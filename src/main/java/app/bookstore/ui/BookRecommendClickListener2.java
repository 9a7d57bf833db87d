/*
 * Opens a recommended book: when the component has a bound book item, it reports a click with
 * action "2" and navigates with type "BOOK" and the item's book id. The item's own id goes in the
 * seventh slot as a string, with the component's log info last. The tap is tracked whether or not
 * a book item is bound.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.BookRecommendComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class BookRecommendClickListener2 implements View.OnClickListener {
    public final BookRecommendComponent component;

    public BookRecommendClickListener2(BookRecommendComponent component) {
        this.component = component;
    }

    @Override
    public final void onClick(View v) {
        if (component.bookItem == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        component.report("2");
        Navigator.dispatchStoreLink(
                component.getContext(),
                "BOOK",
                null,
                component.bookItem.getBookId(),
                null,
                null,
                String.valueOf(component.bookItem.getId()),
                component.logInfo
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
