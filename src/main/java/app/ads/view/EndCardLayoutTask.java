/*
 * When run, lays out an end card's close and call-to-action views, choosing one of two layouts by
 * mode.
 */
package app.ads.view;

import android.view.View;

import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

public final class EndCardLayoutTask implements Runnable {

    public final InnerSecondEndCardView endCardView;
    public final int mode;
    public final View closeView;
    public final int margin;
    public final View ctaView;
    public final int percent;

    public EndCardLayoutTask(InnerSecondEndCardView endCardView, int mode, View closeView, int margin, View ctaView, int percent) {
        this.endCardView = endCardView;
        this.mode = mode;
        this.closeView = closeView;
        this.margin = margin;
        this.ctaView = ctaView;
        this.percent = percent;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final View closeView = this.closeView;
        final int margin = this.margin;
        final View ctaView = this.ctaView;
        // Mode 1 shows the close view and places both views with the fixed value 49.0. Visibility
        // is changed only when it differs from the target state.
        if (mode == 1) {
            if (closeView.getVisibility() == View.GONE) {
                closeView.setVisibility(View.VISIBLE);
            }
            InnerSecondEndCardView.novelApp(closeView, margin, 49.0F, -1, -1);
            InnerSecondEndCardView.novelApp(ctaView, margin, 49.0F, 14, 11);
        } else {
            if (closeView.getVisibility() == View.VISIBLE) {
                closeView.setVisibility(View.GONE);
            }
            InnerSecondEndCardView.novelApp(ctaView, margin, Math.min(percent, 100), 11, 14);
        }
    }
}
