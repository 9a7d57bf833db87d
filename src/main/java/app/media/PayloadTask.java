/*
 * Keeps the constructor's payload argument in a final field; invoke only casts the listener and
 * calls getClass.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import util.EventInvoker;

public final class PayloadTask implements EventInvoker.Invoker {
    public final Object payload;

    public PayloadTask(AnalyticsListener.EventTime eventTime, Object payload, long l) {
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
