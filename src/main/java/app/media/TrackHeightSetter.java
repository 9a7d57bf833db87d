package app.media;

import android.media.metrics.TrackChangeEvent;

/**
 * Writes the height into the caller's builder with no range check.
 */
public final class TrackHeightSetter {
    public static void apply(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }
}
