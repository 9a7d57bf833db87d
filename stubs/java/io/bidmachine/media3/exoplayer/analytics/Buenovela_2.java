// Stand-in for BidMachine's bundled Media3 (io.bidmachine:ads, not served here): the playback
// analytics collector, under its renamed name and members, as app.listeners.ViewDeferredTask
// releases it: Jpr gives a new event time, Jpf sends an event to the listeners (the SDK's player is
// not here, so there are none), w is the listener set, which d releases.
package io.bidmachine.media3.exoplayer.analytics;

public class Buenovela_2 {
    public final Listeners w = new Listeners();

    public AnalyticsListener.Buenovela_2 Jpr() {
        return new AnalyticsListener.Buenovela_2();
    }

    public void Jpf(AnalyticsListener.Buenovela_2 eventTime, int eventFlag, Object event) {
    }

    public static final class Listeners {
        public boolean released;

        public void d() {
            released = true;
        }
    }
}
