// Stand-in for BidMachine's bundled Media3 (io.bidmachine:ads, not served here): the playback
// analytics listener, with its event-time type and the three callbacks that the app's merged
// recharge callbacks name in their SDK branches (which the app never runs).
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.exoplayer.ExoPlaybackException;

import media.LoadData;
import media.MediaEvent;

public interface AnalyticsListener {
    final class Buenovela_2 {
    }

    default void lf(MediaEvent event) {
    }

    default void qk(LoadData data) {
    }

    default void sa(ExoPlaybackException error) {
    }
}
