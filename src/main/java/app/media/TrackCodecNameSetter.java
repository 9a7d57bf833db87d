package app.media;

import android.media.metrics.TrackChangeEvent;

/**
 * Sets the codec name string on the given track change builder.
 */
public final class TrackCodecNameSetter {
    public static void apply(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }
}
