/*
 * Dispatches one of two deferred actions chosen by kind: a full-screen load failure sent to its
 * load callback, or a playback-metrics report on the payload.
 */
package app.ads.gam;

import android.media.metrics.PlaybackMetrics;

import com.google.android.gms.ads.LoadAdError;

import common.AdFailure;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object result;

    public CallbackRunnable(int kind, Object payload, Object result) {
        this.kind = kind;
        this.payload = payload;
        this.result = result;
    }

    public final void run() {
        // Only kind 0 is tested; every other value takes the default branch, so payload and result
        // must match that branch's casts.
        switch (this.kind) {
            case 0:
                // Reports a failed full-screen load to the load callback
                ElementStyle.Listener listener = (ElementStyle.Listener) this.payload;
                AdFailure adFailure = AdFailure.LOAD_FAILED;
                LoadAdError result = (LoadAdError) this.result;
                // The listener's index is passed back with the SDK error code and message, tagged
                // as a load failure.
                listener.callback.Buenovela(listener.index, new AdFailure(adFailure, result.getCode(), result.getMessage()));
                return;
            default:
                ((io.bidmachine.media3.exoplayer.analytics.p_2) this.payload).d.reportPlaybackMetrics((PlaybackMetrics) this.result);
                return;
        }
    }
}
