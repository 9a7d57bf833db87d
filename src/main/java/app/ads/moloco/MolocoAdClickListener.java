/*
 * Handles clicks for two unrelated targets, chosen by type. Type 0 passes the tap to a Moloco
 * native ad's click handling. Any other type treats the target as the reader's end rating view and
 * applies a one-time four-emoji rating. Both branches then pass the view to Sensors Data click
 * tracking.
 */
package app.ads.moloco;

import android.view.View;

import app.util4.SpHelper;
import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.google.ads.mediation.moloco.MolocoNativeAd;
import com.moloco.sdk.publisher.NativeAd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MolocoAdClickListener implements View.OnClickListener {
    /**
     * 0 selects the native-ad branch and every other value selects the rating branch, so target
     * must match the type or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public MolocoAdClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        if (type == 0) {
            // The wrapped NativeAd can be null, so the click is forwarded only when one is
            // present; tracking still runs either way.
            NativeAd ad = ((MolocoNativeAd) target).I;
            if (ad != null) {
                ad.handleGeneralAdClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            ReaderEndRatingView ratingView = (ReaderEndRatingView) target;
            // Only the first tap on the rating counts
            if (ratingView.visible) {
                // Clearing visible before anything else makes any later tap skip this block, and
                // SpHelper records that the rating was given.
                ratingView.visible = false;
                SpHelper.setReaderEndRated(true);
                ratingView.binding.desc.setText(2131953178);
                // VISIBLE (0) shows emoji4 and GONE (8) hides emoji44 before the animation plays
                // on emoji4.
                ratingView.binding.emoji4.setVisibility(0);
                ratingView.binding.emoji44.setVisibility(8);
                ratingView.playLottieThenPulse(ratingView.binding.emoji4, 4);
                ratingView.reportRatingEvent("2", "1", "4");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
