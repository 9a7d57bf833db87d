/*
 * Supplies a log message that is built only when get is called; type picks both the message and
 * how target is cast.
 */
package ads.callback;

import bidding.HeaderBiddingCollector;

import io.bidmachine.BidToken;

import app.ui.spec.StringUtils2;

import supplier.ValueSupplier;

public final class BidTokenMessage implements ValueSupplier {


    public final int type;


    public final Object target;


    public BidTokenMessage(Object object, int i) {
        this.type = i;
        this.target = object;
    }


    @Override
    public final Object get() {
        final StringBuilder builder;

        // Type 0 expects a BidToken and names its id; any other value treats target as a
        // HeaderBiddingCollector.Entry and reports a collect timeout for its network name and ad
        // format.
        switch (type) {


            case 0:
                return StringUtils2.concat("BidTokenId - ", ((BidToken) target).getId());


            default:
                builder = new StringBuilder();
                final HeaderBiddingCollector.Entry collect = (HeaderBiddingCollector.Entry) target;
                builder.append(collect.networkName);
                builder.append(" (");
                builder.append(collect.adsFormat);
                builder.append(") - ");
                builder.append("Header bidding collect fail: timeout");
                return builder.toString();
        }
    }
}
