/*
 * Handles a tap that goes from the end-of-book screen to the home screen's store tab, then reports
 * the click to the analytics tracker.
 */
package app.reader;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.reader.ReaderEndRecommendActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class ReaderEndRecommendStoreClickListener implements View.OnClickListener {
    public final ReaderEndRecommendActivity activity;

    public ReaderEndRecommendStoreClickListener(ReaderEndRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = ReaderEndRecommendActivity.STATE_DEFAULT;
        ReaderEndRecommendActivity readerEndRecommendActivity = this.activity;
        readerEndRecommendActivity.getClass();
        // The empty text and -1 are passed to Navigator unchanged, and this listener does not
        // finish the end-recommend activity.
        Navigator.openHomeTab(readerEndRecommendActivity, HomeTab.STORE, "", -1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
