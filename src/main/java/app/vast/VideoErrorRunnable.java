/*
 * Reports a video that fails to load after the ad has been shown. When run, it reads the
 * serializer's current showListener and, if there is one, sends that listener's VastView a new
 * code-5 PlaybackError wrapping the original cause.
 */
package app.vast;

import errors.PlaybackError;

import io.bidmachine.iab.vast.activity.VastView;

public final class VideoErrorRunnable implements Runnable {

    public final CueSerializer owner;

    public final PlaybackError cause;

    public VideoErrorRunnable(CueSerializer owner, PlaybackError error) {
        this.owner = owner;
        this.cause = error;
    }

    @Override
    public final void run() {
        var serializer = this.owner;
        // The listener is read when run executes, not when the runnable is built, so clearing
        // showListener first makes this a no-op.
        var listener = serializer.showListener;
        if (listener != null) {
            VastView vastView = listener.this$0;
            // The message joins the mode and the cause, giving "Error loading video after showing
            // with " + mode + " - " + cause.
            vastView.kk(vastView.pqj, serializer, new PlaybackError(5, "Error loading video after showing with " + String.valueOf(listener.val$mode) + " - " + this.cause));
        }
    }
}
