// Stand-in for BidMachine's bundled Media3 player (io.bidmachine:ads, not served here): the
// renamed player callback that app.tasks.MultiRunnable's last kind receives. It reaches the
// player's flag d and the renderer callback that the runnable hands a message to.
package io.bidmachine.media3.exoplayer;

public class Buenovela_2 {
    /** d marks that the player wants the renderer woken. */
    public boolean d;

    public static final class Buenovela_3 {
        public final Buenovela_2 this$0 = new Buenovela_2();

        /** The renderer callback (a d_2.Buenovela_2). */
        public Object Buenovela;
    }
}
