// Stand-in for BidMachine (io.bidmachine:ads, not served here): a network's ad unit, known by its
// id, which the app's merged callbacks put in their load-error messages.
package io.bidmachine;

public class NetworkAdUnit {
    private final String id;

    public NetworkAdUnit(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
