// Stand-in for a renamed internal of BidMachine's bundled Media3 (io.bidmachine:ads, not served
// here): the listener set's event, which the app's merged recharge callbacks implement.
package events;

public final class ListenerList {
    public interface Event {
        void invoke(Object listener);
    }
}
