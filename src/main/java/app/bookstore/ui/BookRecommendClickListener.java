package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.BookRecommendComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class BookRecommendClickListener implements View.OnClickListener {
    public final BookRecommendComponent component;

    public BookRecommendClickListener(BookRecommendComponent bookRecommendComponent) {
        this.component = bookRecommendComponent;
    }

    @Override
    public final void onClick(View view) {
        BookRecommendComponent bookRecommendComponent = this.component;
        // With no book item bound, the click is only tracked.
        if (bookRecommendComponent.bookItem == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        bookRecommendComponent.report("2");
        // getAction() goes in both the third and seventh arguments, and the book id in the fourth.
        // channelId and columnId, the section key, come from the component.
        Navigator.openAction(bookRecommendComponent.getContext(), bookRecommendComponent.bookItem.getActionType(), bookRecommendComponent.bookItem.getAction(), bookRecommendComponent.bookItem.getBookId(), bookRecommendComponent.channelId, bookRecommendComponent.columnId, bookRecommendComponent.bookItem.getAction(), bookRecommendComponent.logInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
