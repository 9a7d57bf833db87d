package app.media;

import android.media.metrics.TrackChangeEvent;

/**
 * Sets the language region string on the caller's builder unchanged.
 */
public final class TrackLanguageRegionSetter {
    public static void apply(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }
}
