/*
 * Decides whether a recommend card has room to show its view count. It measures the rank tip's
 * width and the drawn width of the number and unit texts, then subtracts them from the width it
 * was given. Positive room shows bookViews and marks the book item with 1. Otherwise the item is
 * marked with 2 and visibility is left unchanged. getWidth is 0 until layout, so this must run
 * after layout.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.AlgorithmBookRecommendComponent;

public final class ViewCountRunnable implements Runnable {

    public final AlgorithmBookRecommendComponent component;
    public final int availableWidth;

    public ViewCountRunnable(AlgorithmBookRecommendComponent component, int availableWidth) {
        this.component = component;
        this.availableWidth = availableWidth;
    }

    @Override
    public void run() {
        int rankTipWidth = component.binding.llRankTip.getWidth();
        float viewsNumWidth = component.binding.viewsNum.getPaint().measureText(component.binding.viewsNum.getText().toString());
        float viewsUnitWidth = component.binding.viewsUnit.getPaint().measureText(component.binding.viewsUnit.getText().toString());
        // For example, 300 - 120 - 40.5 - 20 = 119.5, which is above 0, so the count is shown;
        // exactly 0 counts as no room.
        float remainingSpace = availableWidth - rankTipWidth - viewsNumWidth - viewsUnitWidth;
        if (remainingSpace > 0) {
            component.binding.bookViews.setVisibility(View.VISIBLE);
            component.bookItem.setHideViewCountView(1);
        } else {
            component.bookItem.setHideViewCountView(2);
        }
    }
}
