/*
 * On each animator frame, copies the animated float into the pie chart's startAngle and
 * invalidates the chart, so every redraw starts from the new angle.
 */
package app.contest;

import android.animation.ValueAnimator;

import com.ixtarex.buenovela.ui.writer.view.PieChart;

public final class PieChartAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PieChart pieChart;

    public PieChartAnimatorListener(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This cast throws unless the animator yields Float values.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        PieChart pieChart = this.pieChart;
        pieChart.startAngle = floatValue;
        pieChart.invalidate();
    }
}
