package app.media;

import android.media.metrics.PlaybackMetrics;

/**
 * Sets the DRM type on the caller's builder and returns nothing.
 */
public final class PlaybackMetricsDrmTypeSetter {
    public static void apply(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }
}
