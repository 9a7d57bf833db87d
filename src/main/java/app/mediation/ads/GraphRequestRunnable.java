/*
 * Defers one call on a stored target: type 0 passes an iq_2 to iq_2.Buenovela, and any other type
 * hands a GraphRequest to AppEventsConversionsAPITransformerWebRequests.Buenovela. A target of the
 * wrong class makes run throw ClassCastException.
 */
package app.mediation.ads;

import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.ironsource.iq_2;

public final class GraphRequestRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public GraphRequestRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                AppEventsConversionsAPITransformerWebRequests.Buenovela((GraphRequest) this.target);
                return;
            }
            case 0: {
                iq_2.Buenovela((iq_2) this.target);
            }
        }
    }
}
