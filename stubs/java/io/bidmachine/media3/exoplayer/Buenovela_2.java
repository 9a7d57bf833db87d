// Stand-in for a piece of BidMachine's bundled Media3 player (io.bidmachine:ads, not served here),
// under its renamed name: Buenovela_3 is the callback that app.tasks.MultiRunnable's last kind
// takes, with its owner (whose flag d says whether it may act) and the object it was made for.
package io.bidmachine.media3.exoplayer;

public class Buenovela_2 {
    public boolean d;

    public static final class Buenovela_3 {
        public final Buenovela_2 this$0;
        public final Object Buenovela;

        public Buenovela_3(Buenovela_2 owner, Object target) {
            this$0 = owner;
            Buenovela = target;
        }
    }
}
