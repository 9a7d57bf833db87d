/*
 * Keeps an integer tag from its constructor and, in invoke, uses that tag to cast the listener to
 * one of two AnalyticsListener types before calling getClass.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import adutil.ActionCallbacks;

import util.EventInvoker;

public final class ArgumentEventInvoker implements EventInvoker.Invoker, ActionCallbacks.Callback {
    public final int type;

    public ArgumentEventInvoker(int i, Object o, Object o2) {
        type = i;
    }

    @Override
    public final void invoke(Object o) {
        // 0 selects the androidx type; every other value, negatives included, falls to the other
        // package's type.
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
}
