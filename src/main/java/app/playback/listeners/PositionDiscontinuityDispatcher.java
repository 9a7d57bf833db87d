/*
 * Keeps only the int given as positionIndex and passes it to onPositionDiscontinuity of each
 * AnalyticsListener; eventTime and both position objects are dropped at construction.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Holds a position discontinuity.
 *
 */
public final class PositionDiscontinuityDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final int positionIndex;

    public PositionDiscontinuityDispatcher(AnalyticsListener.Buenovela_2 eventTime, int positionIndex, Player.d_2 oldPosition, Player.d_2 newPosition) {

        this.positionIndex = positionIndex;
    }

    @Override
    public void invoke(Object o) {
        AnalyticsListener listener = (AnalyticsListener)o;
        listener.getClass();
        listener.onPositionDiscontinuity(positionIndex);
    }
}
