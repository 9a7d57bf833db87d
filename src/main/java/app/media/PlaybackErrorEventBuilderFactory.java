package app.media;

import android.media.metrics.PlaybackErrorEvent;

/**
 * Each create call returns a new PlaybackErrorEvent.Builder for the caller to fill in.
 */
public final class PlaybackErrorEventBuilderFactory {
    public static PlaybackErrorEvent.Builder create() {
        return new PlaybackErrorEvent.Builder();
    }
}
