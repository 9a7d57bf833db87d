/*
 * Binds one book record, with its position and index, to a click on the second-edit recommend
 * view. A click reports the event with action "2" for that position, record and index. It then
 * opens the book's reader through a deep link on the view's context. The four fields are fixed at
 * construction, so each book needs its own listener.
 */
package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.SyveTraSecondEditRecommendView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

/**
 * Handles the click on a book of the
 * {@link SyveTraSecondEditRecommendView}: reports the click and opens the
 * book.
 */
public final class RecommendClickListener implements View.OnClickListener {

    public final SyveTraSecondEditRecommendView recommendView;
    /**
     * Passed unchanged to reportExposure together with index.
     */
    public final int position;
    /**
     * Must be non-null, because onClick calls getBookId on it directly.
     */
    public final RecordsBean record;
    public final int index;

    public RecommendClickListener(SyveTraSecondEditRecommendView view, int position, RecordsBean book, int index) {
        this.recommendView = view;
        this.position = position;
        this.record = book;
        this.index = index;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        RecordsBean record = this.record;
        SyveTraSecondEditRecommendView.reportExposure("2", this.position, record, this.index);
        // The recommend view's context must be a BaseActivity, or this cast throws
        // ClassCastException.
        Navigator.openReaderByDeepLink((BaseActivity) recommendView.getContext(), record.getBookId(), "sscsdej");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
