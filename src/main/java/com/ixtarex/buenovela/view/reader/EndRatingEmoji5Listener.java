package com.ixtarex.buenovela.view.reader;

import android.view.View;

import app.util4.UserPrefs;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Fifth-emoji tap on the chapter-end rating card: shows emoji5 in place of emoji55 and plays it,
 * like the other emoji listeners.
 */
public final class EndRatingEmoji5Listener implements View.OnClickListener {

    public final ReaderEndRatingView ratingView;

    public EndRatingEmoji5Listener(final ReaderEndRatingView view) {
        this.ratingView = view;
    }

    @Override
    public void onClick(final View v) {
        final ReaderEndRatingView ratingView = this.ratingView;
        if (ratingView.visible) {
            ratingView.visible = false;
            UserPrefs.setReaderRating(true);
            ratingView.binding.desc.setText(2131953178);
            ratingView.binding.emoji5.setVisibility(View.VISIBLE);
            ratingView.binding.emoji55.setVisibility(View.GONE);
            ratingView.playLottieThenPulse(ratingView.binding.emoji5, 5);
            ratingView.reportRatingEvent("2", "1", "5");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
