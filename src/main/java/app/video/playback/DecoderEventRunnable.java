/*
 * Posts a frame processing offset to onVideoFrameProcessingOffset on the owner's player RT, with
 * index as the first argument and positionUs as the second.
 */
package app.video.playback;

import analytics.AnalyticsCollector;
import common.BinarySearch;

public final class DecoderEventRunnable implements Runnable {
    public final StoresAdapter owner;
    public final long positionUs;
    public final int index;

    /**
     * Arguments come as index, positionUs, owner, not in field order.
     */
    public DecoderEventRunnable(int index, long positionUs, StoresAdapter owner) {
        this.owner                    = owner;
        this.positionUs = positionUs;
        this.index                = index;
    }

    public final void run() {
        owner.getClass();
        int i = BinarySearch.INIT;
        AnalyticsCollector rt = owner.playerRef.this$0.RT;
        long l = positionUs;
        rt.onVideoFrameProcessingOffset(index, l);
    }
}
