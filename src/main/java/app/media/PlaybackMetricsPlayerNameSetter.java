package app.media;

import android.media.metrics.PlaybackMetrics;

/**
 * Sets a fixed player name literal and returns the builder for chaining.
 */
public final class PlaybackMetricsPlayerNameSetter {
    public static PlaybackMetrics.Builder apply(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }
}
