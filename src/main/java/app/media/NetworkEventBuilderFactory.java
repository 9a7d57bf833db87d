package app.media;

import android.media.metrics.NetworkEvent;

/**
 * Each create call returns a fresh NetworkEvent.Builder for the caller.
 */
public final class NetworkEventBuilderFactory {
    public static NetworkEvent.Builder create() {
        return new NetworkEvent.Builder();
    }
}
