package app.media;

import android.media.metrics.PlaybackMetrics;

/**
 * Writes the playback type into the given builder; the builder is not returned.
 */
public final class PlaybackMetricsPlaybackTypeSetter {
    public static void apply(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }
}
