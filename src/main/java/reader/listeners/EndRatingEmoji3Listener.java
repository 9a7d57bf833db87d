/*
 * Click handler for the third emoji of the end-of-chapter rating view. While visible is true, a
 * tap clears it, marks the reader rating as given in UserPrefs, shows emoji3 and hides emoji33,
 * plays its animation with index 3 and reports a score of "3". Every tap is still passed to click
 * tracking.
 */
package reader.listeners;

import android.view.View;

import app.util4.UserPrefs;

import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EndRatingEmoji3Listener implements View.OnClickListener {

    public final ReaderEndRatingView ratingView;

    public EndRatingEmoji3Listener(final ReaderEndRatingView view) {
        this.ratingView = view;
    }

    @Override
    public void onClick(final View v) {
        final ReaderEndRatingView ratingView = this.ratingView;
        if (ratingView.visible) {
            ratingView.visible = false;
            UserPrefs.setReaderRating(true);
            ratingView.binding.desc.setText(2131953178);
            ratingView.binding.emoji3.setVisibility(View.VISIBLE);
            ratingView.binding.emoji33.setVisibility(View.GONE);
            ratingView.playLottieThenPulse(ratingView.binding.emoji3, 3);
            ratingView.reportRatingEvent("2", "1", "3");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
