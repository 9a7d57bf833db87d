/*
 * Builds on demand a log line for an event sent to the server; the stored object must be a
 * TrackEventType, whose string form follows the fixed prefix.
 */
package ads.callback;

import com.ixtarex.buenovela.view.RechargeCountDownView;

import io.bidmachine.TrackEventType;

import functions.Supplier;

public final class EventLogSupplier implements Supplier, RechargeCountDownView.Callback {
    public final Object event;

    public EventLogSupplier(Object obj) {
        this.event = obj;
    }

    @Override
    // functions.Supplier, com.ixtarex.buenovela.view.RechargeCountDownView$Callback
    public Object get() {
        return "Dispatching event to server - " + ((TrackEventType) this.event);
    }
}
