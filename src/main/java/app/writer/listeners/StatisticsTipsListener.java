/*
 * On an icon click, shows a tip on the statistics screen's showTips view, anchored on the tapped
 * icon, with the given text and the value 3. Clicks on more are ignored.
 */
package app.writer.listeners;

import android.widget.ImageView;

import com.ixtarex.buenovela.databinding.ActivityStatisticsBinding;
import com.ixtarex.buenovela.ui.writer.StatisticsActivity;
import com.ixtarex.buenovela.ui.writer.view.NormalStatisticsView;

public final class StatisticsTipsListener implements NormalStatisticsView.NormalStatisticsListener {
    public final StatisticsActivity activity;

    public StatisticsTipsListener(StatisticsActivity statisticsActivity) {
        this.activity = statisticsActivity;
    }

    @Override
    public final void onMoreClick() {
    }

    @Override
    public final void onIconClick(ImageView imageView, String str) {
        int i = StatisticsActivity.DEFAULT_INDEX;
        ((ActivityStatisticsBinding) activity.binding).showTips.show(imageView, str, 3);
    }
}
