package app.media;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsNetworkBytesSetter {
    /**
     * bytesRead passes through as is, and a negative count is not rejected here.
     */
    public static void apply(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }
}
