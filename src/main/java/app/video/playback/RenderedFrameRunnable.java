/*
 * Reports the first rendered frame to onRenderedFirstFrame on the owner's player RT and, only when
 * the frame is the same object as the player's Jpe field, also passes a FirstFrameDispatcher to
 * player.kk.l with 26.
 */
package app.video.playback;

import analytics.AnalyticsCollector;
import common.BinarySearch;
import app.playback.listeners.FirstFrameDispatcher;

public final class RenderedFrameRunnable implements Runnable {
    public final StoresAdapter owner;
    public final Object frame;
    public final long timeUs;

    public RenderedFrameRunnable(StoresAdapter owner, Object frame, long timeUs) {
        this.owner  = owner;
        this.frame = frame;
        this.timeUs = timeUs;
    }

    public final void run() {
        owner.getClass();
        int i = BinarySearch.INIT;
        io.bidmachine.media3.exoplayer.d_2 player = owner.playerRef.this$0;
        AnalyticsCollector rt = player.RT;
        long timeUs = this.timeUs;
        Object obj = frame;
        rt.onRenderedFirstFrame(timeUs, obj);
        // Identity comparison, not equals: any other frame object, even an equal one, skips the
        // dispatch.
        if (player.Jpe == obj) {
            FirstFrameDispatcher firstFrameDispatcher = new FirstFrameDispatcher();
            player.kk.l(26, firstFrameDispatcher);
        }
    }
}
