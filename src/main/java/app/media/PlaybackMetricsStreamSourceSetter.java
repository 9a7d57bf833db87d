package app.media;

import android.media.metrics.PlaybackMetrics;

/**
 * Sets the stream source on the given builder, passing the int unchanged.
 */
public final class PlaybackMetricsStreamSourceSetter {
    public static void apply(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }
}
