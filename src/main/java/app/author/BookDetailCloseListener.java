/*
 * Closes the book detail screen on click by finishing the activity, then records the click with
 * the analytics helper.
 */
package app.author;

import android.view.View;

import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BookDetailCloseListener implements View.OnClickListener {

    public final BookDetailActivity activity;

    public BookDetailCloseListener(BookDetailActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
