/*
 * Invoke acts solely as a null and AnalyticsListener type check on its argument.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import util.EventInvoker;

public final class PlaybackEventInvoker implements EventInvoker.Invoker {
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
