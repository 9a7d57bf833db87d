package app.media;

import android.media.metrics.PlaybackMetrics;

/**
 * Stamps a fixed version string and returns the builder for further chained calls.
 */
public final class PlaybackMetricsPlayerVersionSetter {
    public static PlaybackMetrics.Builder apply(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.4.1");
    }
}
