package app.media;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsDurationSetter {
    /**
     * Passes j10 to setMediaDurationMillis as is, and this class adds no range check.
     */
    public static void apply(PlaybackMetrics.Builder builder, long j10) {
        builder.setMediaDurationMillis(j10);
    }
}
