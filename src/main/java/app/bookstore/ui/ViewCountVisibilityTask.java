/*
 * Decides whether a recommendation card's view count fits beside its rank tip. When it fits,
 * bookViews is shown. Either way, the outcome is recorded on the bookItem through
 * setHideViewCountView.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.AlgorithmBookRecommendComponent;

public final class ViewCountVisibilityTask implements Runnable {
    public final int availableWidth;
    public final AlgorithmBookRecommendComponent component;

    public ViewCountVisibilityTask(AlgorithmBookRecommendComponent algorithmBookRecommendComponent, int availableWidth) {
        this.component = algorithmBookRecommendComponent;
        this.availableWidth = availableWidth;
    }

    @Override
    public final void run() {
        AlgorithmBookRecommendComponent algorithmBookRecommendComponent = this.component;
        // getWidth() is 0 until the tip has been laid out, so running this too early treats the
        // tip as having no width.
        int width = algorithmBookRecommendComponent.binding.tvRankTip.getWidth();
        float countWidth = algorithmBookRecommendComponent.binding.viewsNum.getPaint().measureText(algorithmBookRecommendComponent.binding.viewsNum.getText().toString());
        float unitWidth = algorithmBookRecommendComponent.binding.viewsUnit.getPaint().measureText(algorithmBookRecommendComponent.binding.viewsUnit.getText().toString());
        // Show the view count only if it fits beside the rank tip
        if (this.availableWidth - width - countWidth - unitWidth > 0.0F) {
            algorithmBookRecommendComponent.binding.bookViews.setVisibility(View.VISIBLE);
            algorithmBookRecommendComponent.bookItem.setHideViewCountView(1);
        } else {
            // This branch only stores 2 and leaves bookViews at whatever visibility it already
            // had.
            algorithmBookRecommendComponent.bookItem.setHideViewCountView(2);
        }
    }
}
