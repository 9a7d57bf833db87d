// Stand-in for a piece of BidMachine's bundled Media3 player (io.bidmachine:ads, not served here),
// under its renamed name: the listener whose owner app.tasks.MultiRunnable tells of a state change
// (Lkm). The SDK's player is not here, so the owner keeps the last state it was told.
package io.bidmachine.media3.exoplayer.d_2;

public class Buenovela_2 {
    public final Owner this$0 = new Owner();

    public static final class Owner {
        public int state;
        public boolean flag;

        public void Lkm(int state, boolean flag) {
            this.state = state;
            this.flag = flag;
        }
    }
}
