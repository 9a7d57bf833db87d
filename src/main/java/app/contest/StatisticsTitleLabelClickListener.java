/*
 * On a tap, passes the title's current actionIcon and this listener's fixed label to the
 * listener's onIconClick, then logs the tap. A missing listener skips the callback.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class StatisticsTitleLabelClickListener implements View.OnClickListener {
    public final StatisticsTitle statisticsTitle;
    public final String label;

    public StatisticsTitleLabelClickListener(StatisticsTitle statisticsTitle, String label) {
        this.statisticsTitle = statisticsTitle;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        StatisticsTitle statisticstitle = this.statisticsTitle;
        StatisticsTitle.Listener listener = statisticstitle.listener;
        if (listener != null) {
            // actionIcon is read from the title at click time, while label was fixed when this
            // listener was built.
            listener.onIconClick(statisticstitle.actionIcon, this.label);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
