/*
 * Click handler for the second star that applies a two-star rating the first time the rating view
 * accepts input. Stars one and two get new image resources, the description changes, and the
 * rating is stored in preferences and reported with a score of "2".
 */
package reader.listeners;

import android.view.View;

import app.util4.UserPrefs;

import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EndRatingStar2Listener implements View.OnClickListener {

    public final ReaderEndRatingView ratingView;

    public EndRatingStar2Listener(final ReaderEndRatingView view) {
        this.ratingView = view;
    }

    @Override
    public void onClick(final View v) {
        final ReaderEndRatingView ratingView = this.ratingView;
        // Only the first rating tap is handled
        if (ratingView.visible) {
            // Clearing visible first also makes the other star and emoji listeners that share this
            // view skip their work.
            ratingView.visible = false;
            UserPrefs.setReaderRating(true);
            ratingView.binding.star1.setImageResource(2131231429);
            ratingView.binding.star2.setImageResource(2131231430);
            ratingView.binding.desc.setText(2131953178);
            ratingView.reportRatingEvent("2", "1", "2");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
