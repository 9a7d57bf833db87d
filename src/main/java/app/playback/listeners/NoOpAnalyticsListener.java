/*
 * Implements a ListenerSet.Event whose invoke only casts its argument to AnalyticsListener,
 * throwing for any other type.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class NoOpAnalyticsListener implements com.google.android.exoplayer2.util.ListenerSet.Event {

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).getClass();
    }
}
