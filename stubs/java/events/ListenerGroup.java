// Stand-in for a renamed internal of BidMachine's bundled Media3 (io.bidmachine:ads, not served
// here): the listener set's event, which recharge.ProductDetailsListener implements.
package events;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
