package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.view.View;

import app.util4.UserPrefs;

import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Click listener by kind. Kind 2, the one ReaderEndRatingView sets: the fifth emoji of the rating
 * card, taken as reader.listeners' other emoji listeners take theirs (first tap only: the animated
 * emoji replaces the still one and the rating "5" is reported).
 */
public final class kk_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public kk_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            ReaderEndRatingView ratingView = (ReaderEndRatingView) target;
            if (ratingView.visible) {
                ratingView.visible = false;
                UserPrefs.setReaderRating(true);
                ratingView.binding.desc.setText(2131953178);
                ratingView.binding.emoji5.setVisibility(View.VISIBLE);
                ratingView.binding.emoji55.setVisibility(View.GONE);
                ratingView.playLottieThenPulse(ratingView.binding.emoji5, 5);
                ratingView.reportRatingEvent("2", "1", "5");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
