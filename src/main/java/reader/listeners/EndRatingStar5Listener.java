/*
 * Click handler for the fifth star. On the first tap while visible is true, it fills all five
 * stars with new image resources, marks the rating as given, updates the description, requests an
 * in-app review and then reports a score of "5".
 */
package reader.listeners;

import android.app.Activity;
import android.view.View;

import app.util4.InAppReview;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EndRatingStar5Listener implements View.OnClickListener {

    public final ReaderEndRatingView ratingView;

    public EndRatingStar5Listener(final ReaderEndRatingView view) {
        this.ratingView = view;
    }

    @Override
    public void onClick(final View v) {
        final ReaderEndRatingView ratingView = this.ratingView;
        if (ratingView.visible) {
            ratingView.visible = false;
            UserPrefs.setReaderRating(true);
            ratingView.binding.star1.setImageResource(2131231429);
            ratingView.binding.star2.setImageResource(2131231430);
            ratingView.binding.star3.setImageResource(2131231431);
            ratingView.binding.star4.setImageResource(2131231432);
            ratingView.binding.star5.setImageResource(2131231433);
            ratingView.binding.desc.setText(2131953178);
            // The view's context must be an Activity for this cast; the review's outcome is
            // ignored through NoOpReviewListener, so the report below runs right after the request
            // is started.
            InAppReview.requestReview((Activity) ratingView.getContext(), new NoOpReviewListener());
            ratingView.reportRatingEvent("2", "1", "5");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
