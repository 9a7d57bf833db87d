/*
 * Chooses between two AnalyticsListener types by the tag its constructor fixes; invoke then casts
 * the listener and calls getClass.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import adutil.ActionCallbacks;

import util.EventInvoker;

public final class ValueChangeInvoker implements EventInvoker.Invoker, ActionCallbacks.Callback {
    public final int type;

    /**
     * Built from an androidx EventTime and a float, it sets tag 0.
     */
    public ValueChangeInvoker(AnalyticsListener.EventTime eventTime, float f) {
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
     * Built from the other package's EventTime and a long, it sets tag 1, so invoke takes the
     * default cast.
     */
    public ValueChangeInvoker(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, long l) {
        type = 1;
    }
}
