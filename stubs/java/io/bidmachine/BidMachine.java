// Stand-in for the BidMachine SDK (io.bidmachine:ads, not served here): the SDK's entry class, with
// the one static member (under its renamed name) that ads.callback.BidMachineSupplier asks for.
// No SDK runs here, so there is no value for the given key: it answers null.
package io.bidmachine;

public final class BidMachine {

    private BidMachine() {
    }

    public static Object Buenovela(String key) {
        return null;
    }
}
