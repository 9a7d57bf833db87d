/*
 * Keeps a reference to the statistics screen and implements the bar view's listener interface but
 * declares no methods, so each callback uses the interface's own default.
 */
package app.writer.listeners;

import com.ixtarex.buenovela.ui.writer.StatisticsActivity;
import com.ixtarex.buenovela.ui.writer.view.BarStatisticsView;

/**
 * Bar listener for the statistics screen.
 */
public final class StatisticsBarListener implements BarStatisticsView.BarStatisticsViewListener {
    
    public final StatisticsActivity activity;
    
    public StatisticsBarListener(StatisticsActivity activity) {
        this.activity = activity;
    }
}
