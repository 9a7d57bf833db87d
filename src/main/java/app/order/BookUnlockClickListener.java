/*
 * Click handler on a book unlock view that lets the white unlock chapter activity decide how to
 * leave the page. It then logs the click twice: once to the app's big-data reporter with the book
 * and chapter ids, and once to Sensors Data click tracking.
 */
package app.order;

import android.view.View;

import app.analytics.BigDataReporter;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity.WhiteUnlockListener;
import com.ixtarex.buenovela.view.order.BookUnlockView;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public final class BookUnlockClickListener implements View.OnClickListener {
    public final BookUnlockView bookView;
    /**
     * Must be the activity's WhiteUnlockListener, because onClick casts it to reach the activity.
     */
    public final UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener;

    public BookUnlockClickListener(BookUnlockView bookView, UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener) {
        this.bookView = bookView;
        this.listener = listener;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Any other listener implementation makes this cast throw ClassCastException.
        WhiteUnlockChapterActivity activity = ((WhiteUnlockListener) listener).activity;
        // The screen's back rule: with a retain ad the exit dialog asks first; otherwise the page
        // exits, with false passed on.
        if (activity.hasRetainAd) {
            activity.showExitDialog();
        } else {
            activity.exitWithRetain(false);
        }
        // Event properties are the view's book and chapter ids plus style "2". The event is sent
        // whether the exit dialog opens or the page exits.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookView.bookId);
        map.put("chapterId", bookView.chapterId);
        map.put("style", "2");
        BigDataReporter.getInstance().trackEvent("dgdz", "ddygb", null, map);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
