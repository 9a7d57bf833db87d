/*
 * Click handler for the second emoji of the end-of-chapter rating view. The view's visible flag
 * allows one rating: the first tap clears it, marks the reader rating as given in UserPrefs, shows
 * emoji2 in place of emoji22, plays its animation with index 2 and reports a score of "2". Later
 * taps reach only the click tracking.
 */
package reader.listeners;

import android.view.View;

import app.util4.UserPrefs;

import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EndRatingEmoji2Listener implements View.OnClickListener {

    public final ReaderEndRatingView ratingView;

    public EndRatingEmoji2Listener(final ReaderEndRatingView view) {
        this.ratingView = view;
    }

    @Override
    public void onClick(final View v) {
        final ReaderEndRatingView ratingView = this.ratingView;
        if (ratingView.visible) {
            ratingView.visible = false;
            UserPrefs.setReaderRating(true);
            ratingView.binding.desc.setText(2131953178);
            ratingView.binding.emoji2.setVisibility(View.VISIBLE);
            ratingView.binding.emoji22.setVisibility(View.GONE);
            ratingView.playLottieThenPulse(ratingView.binding.emoji2, 2);
            ratingView.reportRatingEvent("2", "1", "2");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
