/*
 * Shows a fixed string-resource toast when the title's type is 2 or 6 and does nothing else for
 * other types. Every tap is then logged to analytics.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import toast.ToastUtils;

public final class StatisticsTitleErrorClickListener implements View.OnClickListener {
    public final StatisticsTitle statisticsTitle;

    public StatisticsTitleErrorClickListener(StatisticsTitle statisticsTitle) {
        this.statisticsTitle = statisticsTitle;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // type is read at click time, so a change made after setup takes effect on the next tap.
        int type = this.statisticsTitle.type;
        if (type == 2) {
            ToastUtils.showToast(2131953310);
        } else if (type == 6) {
            ToastUtils.showToast(2131953310);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
