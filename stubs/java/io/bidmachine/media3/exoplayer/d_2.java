// Stand-in for BidMachine's bundled Media3 player (io.bidmachine:ads, not served here): the
// renamed renderer holder whose callback app.tasks.MultiRunnable sends a wake-up message to. The
// SDK plays nothing here, so the message is dropped.
package io.bidmachine.media3.exoplayer;

public class d_2 {
    public void Lkm(int what, boolean flag) {
    }

    public static final class Buenovela_2 {
        public final d_2 this$0 = new d_2();
    }
}
