/*
 * Handles taps on a statistics title. Text taps do nothing. An icon tap shows a tip anchored to
 * the tapped icon, reached through the statistics view's listener and its activity binding.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.widget.ImageView;

import com.ixtarex.buenovela.databinding.ActivityStatisticsBinding;

import app.writer.listeners.StatisticsBarListener;

public final class BarStatisticsActionListener implements StatisticsTitle.Listener {
    public final BarStatisticsView statisticsView;

    public BarStatisticsActionListener(BarStatisticsView barStatisticsView) {
        this.statisticsView = barStatisticsView;
    }

    @Override
    public final void onTextClick(String str) {
    }

    @Override
    public final void onIconClick(ImageView imageView, String str) {
        BarStatisticsView barStatisticsView = this.statisticsView;
        if (barStatisticsView.listener != null) {
            // The view's listener must be a StatisticsBarListener whose activity binding is an
            // ActivityStatisticsBinding, or the casts throw ClassCastException. A null listener
            // skips the tip entirely.
            StatisticsBarListener tipsListener = (StatisticsBarListener) barStatisticsView.listener;
            ((ActivityStatisticsBinding) tipsListener.activity.binding).showTips.show(imageView, str, 4);
        }
    }


}
