package app.media;

import android.media.metrics.TrackChangeEvent;

/**
 * Starts a new TrackChangeEvent.Builder for the given track type on each call.
 */
public final class TrackChangeEventBuilderFactory {
    public static TrackChangeEvent.Builder create(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
