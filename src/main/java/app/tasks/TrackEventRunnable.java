/*
 * Runs one call by kind with a target and an argument: kind 0 passes a String to s3_2.o, kind 1
 * converts an AdValue and reports it as a paid event, and any other kind forwards a
 * TrackChangeEvent unchanged.
 */
package app.tasks;

import android.media.metrics.TrackChangeEvent;

import com.applovin.impl.s3_2;
import com.google.android.gms.ads.AdValue;

import app.ads.gam.GamAdHolder;
import app.ads.gam.GamHelper;

import io.bidmachine.media3.exoplayer.analytics.p_2;

/** Runnable that dispatches on kind. */
public final class TrackEventRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public TrackEventRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                s3_2.o((s3_2) target, (String) arg);
                return;
            // GamHelper.fromAdValue converts the AdValue before the forwarder's callback receives
            // it.
            case 1:
                ((GamAdHolder.PaidEventForwarder) target).callback.onPaidEvent(GamHelper.fromAdValue((AdValue) arg));
                return;
            default:
                // Report the track change event
                p_2 eventTime = (p_2) target;
                // TrackChangeEvent exists only from API level 31, so this branch must run only on
                // such devices.
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) arg;
                eventTime.d.reportTrackChangeEvent(trackChangeEvent);
                return;
        }
    }
}
