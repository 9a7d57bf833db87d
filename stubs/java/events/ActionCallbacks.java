// Stand-in for BidMachine's bundled Media3 (io.bidmachine:ads, not served here): the listener-set
// event that the app's merged no-op listener (app.util4.NoOpAnalyticsListener) implements beside
// its dialog callback. The SDK is not here, so no event is ever sent.
package events;

public final class ActionCallbacks {
    public interface Listener {
        void onEvent(Object listener, io.bidmachine.media3.common.novelApp_2 flags);
    }
}
