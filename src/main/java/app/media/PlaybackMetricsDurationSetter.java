package app.media;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsDurationSetter {
    /**
     * Passes durationMillis to setMediaDurationMillis as is, and this class adds no range check.
     */
    public static void apply(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }
}
