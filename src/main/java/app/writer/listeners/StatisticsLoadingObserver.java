/*
 * Reacts to the statistics loading flag. True hides the content and shows the loading state, while
 * false shows the content and the success state. In both cases it then posts a RefreshRunnable
 * built with argument 1 to the swipe refresh layout.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityStatisticsBinding;
import com.ixtarex.buenovela.ui.writer.StatisticsActivity;

import app.mediation.ads.RefreshRunnable;

public final class StatisticsLoadingObserver implements Observer {
    public final StatisticsActivity activity;

    public StatisticsLoadingObserver(StatisticsActivity statisticsActivity) {
        this.activity = statisticsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = StatisticsActivity.DEFAULT_INDEX;
        StatisticsActivity statisticsActivity = activity;
        statisticsActivity.getClass();
        // A null value would throw on unboxing, so only true or false may be posted. Visibility 8
        // is GONE and 0 is VISIBLE.
        if (bool.booleanValue()) {
            ((ActivityStatisticsBinding) statisticsActivity.binding).layoutContent.setVisibility(8);
            ((ActivityStatisticsBinding) statisticsActivity.binding).statusView.showLoading();
        } else {
            ((ActivityStatisticsBinding) statisticsActivity.binding).layoutContent.setVisibility(0);
            ((ActivityStatisticsBinding) statisticsActivity.binding).statusView.showSuccess();
        }
        // View.post queues the runnable on the UI thread, so it runs after this visibility change
        // has been applied.
        if (statisticsActivity.binding != null) {
            ((ActivityStatisticsBinding) statisticsActivity.binding).swipeRefreshLayout.post(new RefreshRunnable(statisticsActivity, 1));
        }
    }
}
