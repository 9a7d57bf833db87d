/*
 * Handles the more action in the statistics view. It always logs event "tjzxmore" with the book
 * id. Then, unless ClickThrottle reports a fast repeat click, it opens the book promotion list for
 * that book with the id as the "bookId" extra. Icon clicks are ignored here.
 */
package app.writer.listeners;

import app.tasks.MapBuilder;

import android.content.Intent;
import android.widget.ImageView;

import com.ixtarex.buenovela.ui.writer.BookPromotionListActivity;
import com.ixtarex.buenovela.ui.writer.StatisticsActivity;
import com.ixtarex.buenovela.ui.writer.view.NormalStatisticsView;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.util4.ClickThrottle;

public final class StatisticsMoreListener implements NormalStatisticsView.NormalStatisticsListener {
    public final StatisticsActivity activity;

    public StatisticsMoreListener(StatisticsActivity statisticsActivity) {
        this.activity = statisticsActivity;
    }

    @Override
    public final void onIconClick(ImageView imageView, String str) {
    }

    @Override
    public final void onMoreClick() {
        StatisticsActivity statisticsActivity = activity;
        HashMap params = MapBuilder.of("bookId", statisticsActivity.bookId);
        BigDataReporter.getInstance().logEvent("tjzxmore", params);
        String bookId = statisticsActivity.bookId;
        // The event is logged before the throttle check, so clicks are reported even when the
        // throttle suppresses navigation.
        if (!ClickThrottle.isFastClick()) {
            int i = BookPromotionListActivity.START_INDEX;
            Intent intent = new Intent();
            intent.setClass(statisticsActivity, BookPromotionListActivity.class);
            intent.putExtra("bookId", bookId);
            statisticsActivity.startActivity(intent);
        }
    }
}
