/*
 * Click handler for the first star of the end-of-chapter rating view, which applies a one-star
 * rating once. While visible is true, a tap clears it, marks the rating as given, sets star1 to a
 * new image resource, changes the description and reports a score of "1". Every tap is passed to
 * click tracking.
 */
package reader.listeners;

import android.view.View;

import app.util4.UserPrefs;

import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EndRatingStar1Listener implements View.OnClickListener {

    public final ReaderEndRatingView ratingView;

    public EndRatingStar1Listener(final ReaderEndRatingView view) {
        this.ratingView = view;
    }

    @Override
    public void onClick(final View v) {
        final ReaderEndRatingView ratingView = this.ratingView;
        if (ratingView.visible) {
            ratingView.visible = false;
            UserPrefs.setReaderRating(true);
            ratingView.binding.star1.setImageResource(2131231429);
            ratingView.binding.desc.setText(2131953178);
            ratingView.reportRatingEvent("2", "1", "1");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
