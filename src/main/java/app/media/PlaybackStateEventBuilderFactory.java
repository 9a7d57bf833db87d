package app.media;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateEventBuilderFactory {
    /**
     * Returns a new PlaybackStateEvent.Builder on each call; nothing is cached or shared.
     */
    public static PlaybackStateEvent.Builder create() {
        return new PlaybackStateEvent.Builder();
    }
}
