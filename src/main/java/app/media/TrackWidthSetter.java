package app.media;

import android.media.metrics.TrackChangeEvent;

/**
 * Passes the width to setWidth as is and returns nothing.
 */
public final class TrackWidthSetter {
    public static void apply(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
