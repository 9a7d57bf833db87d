// Stand-in for the audio sink of BidMachine's bundled Media3 player (io.bidmachine:ads, not served
// here): the frame counter and the owner flag that app.tasks.UiUpdateRunnable checks and resets
// (Ujj, pa, c), and the same under the names that app.tasks.MultiRunnable reads (Unj, RT_3, e).
package io.bidmachine.media3.exoplayer.audio;

public class DefaultAudioSink {
    /** Frames written since the last reset. */
    public long Ujj;

    /** Frames written since the last reset, as MultiRunnable counts them. */
    public long Unj;

    public final Listener pa = new Listener();

    public final Listener RT_3 = pa;

    /** The sink's listener, which reaches the player that owns the sink. */
    public static final class Listener {
        public final Owner this$0 = new Owner();
    }

    /** The owning player; c and e mark that the sink has run long enough to be checked. */
    public static final class Owner {
        public boolean c;
        public boolean e;
    }
}
