/*
 * Implements both callback interfaces with an onEvent that only casts its listener to
 * AnalyticsListener, which throws ClassCastException for a non-null argument of another type.
 */
package app.util4;

import app.dialog.BottomDialog.Callback;
import events.ActionCallbacks.Listener;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

public final class NoOpAnalyticsListener implements Callback, Listener {
    @Override
    public void onEvent(Object listener, io.bidmachine.media3.common.novelApp_2 flags) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
    }
}
