/*
 * Serves two unrelated roles through one target object. As a retry listener, it reloads the
 * recharge list of a RechargeActivity. As a value supplier, it builds a log message chosen by
 * type. The caller must pass a target that matches the role in use, or the cast throws
 * ClassCastException.
 */
package ads.callback;

import bidding.HeaderBiddingCollector;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.view.StatusView;

import io.bidmachine.BidToken;

import app.ui.spec.StringUtils2;

import supplier.ValueSupplier;

public final class BidTokenStatusCallback implements ValueSupplier, StatusView.StatusViewRetryListener {


    public final Object target;


    public final int type;



    public BidTokenStatusCallback(final Object object, final int with) {
        this.target = object;
        this.type = with;
    }


    @Override
    public void onRetry() {
        final RechargeActivity activity = (RechargeActivity) target;
        activity.loadRechargeList();
    }


    @Override
    public Object get() {
        final StringBuilder builder;

        // Type 0 reports an expired BidToken by its id; every other value reads target as a
        // HeaderBiddingCollector.Entry and reports that its collect finished.
        switch (type) {


            case 0:
                return StringUtils2.concat("BidToken expired - ", ((BidToken) target).getId());



            default:
                builder = new StringBuilder();
                final HeaderBiddingCollector.Entry collect = (HeaderBiddingCollector.Entry) target;
                builder.append(collect.networkName);
                builder.append(" (");
                builder.append(collect.adsFormat);
                builder.append(") - ");
                builder.append("Header bidding collect finished");
                return builder.toString();
        }
    }
}
