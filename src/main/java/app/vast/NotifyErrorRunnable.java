/*
 * Delivers one playback error to a VAST event listener when run, so it can be posted to a handler
 * or queue instead of being called directly.
 */
package app.vast;

import errors.PlaybackError;

public final class NotifyErrorRunnable implements Runnable {
    public final PlaybackError error;

    public final VastEventListener listener;

    public NotifyErrorRunnable(CueSerializer serializer, VastEventListener listener,
                               PlaybackError error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        var listener = this.listener;

        // A null listener turns run into a no-op, and the error is dropped.
        if (listener != null) {
            listener.onVastError(error);
        }
    }
}
