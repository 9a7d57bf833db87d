/*
 * While the view's visible flag is set, a tap marks the reader as rated, sets all three star
 * images and the description, and reports the rating; every tap, whether or not it rates, goes to
 * click tracking.
 */
package listeners;

import android.view.View;

import app.util4.UserPrefs;

import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Three-star tap on ReaderEndRatingView, as reader.listeners' other star listeners: the first
 * rating tap fills three stars and reports "3".
 */
public final class EndRatingStar3Listener implements View.OnClickListener {

    public final ReaderEndRatingView ratingView;

    public EndRatingStar3Listener(final ReaderEndRatingView view) {
        this.ratingView = view;
    }

    @Override
    public void onClick(final View v) {
        final ReaderEndRatingView ratingView = this.ratingView;
        if (ratingView.visible) {
            // Clearing the flag before anything else makes any later tap skip straight to
            // tracking.
            ratingView.visible = false;
            UserPrefs.setReaderRating(true);
            ratingView.binding.star1.setImageResource(2131231429);
            ratingView.binding.star2.setImageResource(2131231430);
            ratingView.binding.star3.setImageResource(2131231431);
            ratingView.binding.desc.setText(2131953178);
            ratingView.reportRatingEvent("2", "1", "3");
        }
        // This sits outside the if, so repeated taps are still tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
