// Stand-in for Media3 ExoPlayer (androidx.media3:media3-exoplayer, not served here): the playback
// analytics collector, under its renamed name and members, as app.bookstore.ui.ComponentTaskRunnable
// releases it: ppu gives a new event time, pql sends an event to the listeners (no player runs
// here, so there are none), o is the listener set, which d releases.
package androidx.media3.exoplayer.analytics;

public class Buenovela_2 {
    public final Listeners o = new Listeners();

    public Object ppu() {
        return new Object();
    }

    public void pql(Object eventTime, int eventFlag, Object event) {
    }

    public static final class Listeners {
        public boolean released;

        public void d() {
            released = true;
        }
    }
}
