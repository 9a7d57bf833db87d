/*
 * Supplies a log line, built only when get is called, reporting that no BidToken was found for the
 * stored id.
 */
package ads.callback;

import supplier.ValueSupplier;

public final class BidTokenNullMessage implements ValueSupplier {
    public final String bidTokenId;

    public BidTokenNullMessage(String bidTokenId) {
        this.bidTokenId = bidTokenId;
    }

    @Override
    public final Object get() {
        return "BidToken is null by bidTokenId - " + bidTokenId;
    }
}
