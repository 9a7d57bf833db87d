/*
 * Holds a decoder name and two timestamps and, when run, forwards them unchanged to
 * onVideoDecoderInitialized on the owner's player RT.
 */
package app.video.playback;

import common.BinarySearch;

public final class DecoderInitRunnable implements Runnable {
    public final StoresAdapter owner;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public DecoderInitRunnable(StoresAdapter owner, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        this.owner = owner;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    public final void run() {
        // getClass throws NullPointerException for a null owner, so nothing is forwarded in that
        // case.
        owner.getClass();
        int i = BinarySearch.INIT;
        owner.playerRef.this$0.RT.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }
}
