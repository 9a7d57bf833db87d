package app.media;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsNetworkBytesSetter {
    /**
     * j10 passes through as is, and a negative count is not rejected here.
     */
    public static void apply(PlaybackMetrics.Builder builder, long j10) {
        builder.setNetworkBytesRead(j10);
    }
}
