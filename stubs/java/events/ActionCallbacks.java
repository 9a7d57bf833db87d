// Stand-in for a renamed internal of BidMachine's bundled Media3 (io.bidmachine:ads, not served
// here): the listener set's callback told when one round of events has reached a listener, with
// the flags of the events sent (app.util4.NoOpAnalyticsListener implements it).
package events;

import io.bidmachine.media3.common.novelApp_2;

public final class ActionCallbacks {
    public interface Listener {
        void onEvent(Object listener, novelApp_2 flags);
    }
}
