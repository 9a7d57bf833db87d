/*
 * Handles a tap on a daily recommendation card. It reports the click with action code "2" and the
 * card's position, then opens the reader for the captured record's book through a deep link, and
 * finally passes the view to the auto-tracking helper.
 */
package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.SyveTraSecondDailyNewItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

/** Daily card click: logs the click and opens the book. */
public final class DailyItemClickListener implements View.OnClickListener {

    public final SyveTraSecondDailyNewItem itemView;
    public final int pos;
    public final RecordsBean record;

    /**
     * The view, position and record are fixed once here. A card that is rebound to another record
     * needs a new listener.
     */
    public DailyItemClickListener(SyveTraSecondDailyNewItem itemView, int pos, RecordsBean record) {
        this.itemView = itemView;
        this.pos = pos;
        this.record = record;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SyveTraSecondDailyNewItem self = itemView;
        int position = pos;
        RecordsBean bookInfo = record;

        SyveTraSecondDailyNewItem.reportExposure("2",position,bookInfo);
        // The card's context is cast to BaseActivity, so the card must sit inside one or the cast
        // throws.
        Navigator.openReaderByDeepLink((BaseActivity) self.getContext(), bookInfo.getBookId(), "sscmrsxej");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
