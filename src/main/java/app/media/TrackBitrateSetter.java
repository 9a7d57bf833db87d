package app.media;

import android.media.metrics.TrackChangeEvent;

/**
 * Passes the int straight to the builder's setBitrate and returns nothing.
 */
public final class TrackBitrateSetter {
    public static void apply(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }
}
