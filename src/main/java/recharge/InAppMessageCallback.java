/*
 * Serves three unrelated callback roles over one stored object, helper, and each method casts
 * helper to the type its own role needs. get builds a log message from an io_2 source, listing
 * each queued ad unit's id, price and status. invoke hands helper, cast to ExoPlaybackException,
 * to the listener's sa. onInAppMessageResponse sends error 56, with the billing response code as
 * text, to a GooglePay flow. The constructor used therefore decides which methods can run without
 * a ClassCastException.
 */
package recharge;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;

import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.ConcurrentLinkedQueue;

import events.ListenerList;
import messages.MessageSupplier;

public final class InAppMessageCallback implements InAppMessageResponseListener, MessageSupplier, ListenerList.Event {

    public final Object helper;

    /**
     * The event argument is ignored; only error is kept as helper.
     */
    public InAppMessageCallback(AnalyticsListener.Buenovela_2 event, ExoPlaybackException error) {
        this.helper = error;
    }

    @Override
    public Object get() {
        io.bidmachine.ads.networks.gam_dynamic.io_2 source = (io.bidmachine.ads.networks.gam_dynamic.io_2) helper;
        ConcurrentLinkedQueue adUnits = source.ppk;
        int size = adUnits.size();
        String header = "(" + source.o + ") Polling completed (waterfallId - " + source.ppt + ", ad unit count - " + size + ")";
        StringBuilder builder = new StringBuilder(header);
        for (Waterfall.Result.AdUnit unit : (ConcurrentLinkedQueue<Waterfall.Result.AdUnit>) adUnits) {
            String line = "adUnitId - " + unit.getAdUnitId() + ", price - " + unit.getPrice() + ", status - "
                    + unit.getStatus();
            builder.append("\n> " + line);
        }
        return builder.toString();
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).sa((ExoPlaybackException) helper);
    }

    @Override
    public void onInAppMessageResponse(InAppMessageResult inAppMessageResult) {
        RechargeFlow flow = (GooglePay) helper;
        flow.notifyError(56, "" + inAppMessageResult.getResponseCode());
    }

    public InAppMessageCallback(Object helper) {
        this.helper = helper;
    }
}
