/*
 * Sets its tag according to which constructor runs; invoke then casts the listener to the matching
 * AnalyticsListener type and calls getClass.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import adutil.ActionCallbacks;

import util.EventInvoker;

public final class StateChangeInvoker implements EventInvoker.Invoker, ActionCallbacks.Callback {
    public final int type;

    /**
     * The androidx EventTime constructor sets tag 0, which selects the androidx cast.
     */
    public StateChangeInvoker(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        type = 0;
    }

    @Override
    public final void invoke(Object o) {
        switch (type) {
            case 0:
                {
                    ((AnalyticsListener) o).getClass();
                    return;
                }
            default:
                {
                    ((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) o).getClass();
                    return;
                }
        }
    }

    /**
     * The other package's EventTime constructor sets tag 1, which reaches the default branch.
     */
    public StateChangeInvoker(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, int i,
            long l, long l1) {
        type = 1;
    }
}
