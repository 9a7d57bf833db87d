/*
 * On each animator frame, copies the animated float into the bar chart's barScale and invalidates
 * the chart, so the next draw uses the new scale.
 */
package app.contest;

import android.animation.ValueAnimator;

import com.ixtarex.buenovela.ui.writer.view.BarChartNew;

public final class BarChartAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BarChartNew barChart;

    public BarChartAnimatorListener(BarChartNew barChart) {
        this.barChart = barChart;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        BarChartNew barChartNew = this.barChart;
        barChartNew.barScale = floatValue;
        barChartNew.invalidate();
    }
}
