/*
 * Binds a fixed action string to one clickable text in the statistics title. On a tap, it passes
 * that string to the title's listener through onTextClick, then logs the tap.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class StatisticsTitleItemClickListener implements View.OnClickListener {
    public final StatisticsTitle statisticsTitle;
    public final String action;

    public StatisticsTitleItemClickListener(StatisticsTitle statisticsTitle, String action) {
        this.statisticsTitle = statisticsTitle;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        StatisticsTitle.Listener listener = this.statisticsTitle.listener;
        // When no listener is set, the tap is only logged.
        if (listener != null) {
            listener.onTextClick(this.action);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
