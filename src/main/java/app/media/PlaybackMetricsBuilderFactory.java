package app.media;

import android.media.metrics.PlaybackMetrics;

/**
 * create hands back a new PlaybackMetrics.Builder on every call.
 */
public final class PlaybackMetricsBuilderFactory {
    public static PlaybackMetrics.Builder create() {
        return new PlaybackMetrics.Builder();
    }
}
