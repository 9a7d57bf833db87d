// Stand-in for a renamed log-message supplier of BidMachine (io.bidmachine:ads, not served here)
// that app.util5.AppUtils hands to AppLog when it may not read the network state.
package media;

import supplier.ValueSupplier;

public final class BulkOrderAdapter implements ValueSupplier<String> {
    @Override
    public String get() {
        return "No ACCESS_NETWORK_STATE permission: the connectivity manager is not read";
    }
}
