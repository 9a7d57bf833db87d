package app.media;

import android.media.metrics.TrackChangeEvent;

/**
 * Writes the channel count into the caller's builder, passing the value unchanged.
 */
public final class TrackChannelCountSetter {
    public static void apply(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }
}
