/*
 * Chooses its behaviour from type, fixed by the constructor used: the no-arg form reports a
 * timeout to a player listener, while the eventTime form only casts to AnalyticsListener and keeps
 * no argument.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.ExoTimeoutException;

/**
 * Reports a timeout as a player error; does nothing for analytics listeners.
 */
public final class TimeoutErrorDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event, media.MediaListenerSet.Event {

    /**
     * 1 selects the player error branch in invoke, 0 the analytics branch.
     */
    public final int type;

    public TimeoutErrorDispatcher() {
        this.type = 1;
    }

    public TimeoutErrorDispatcher(AnalyticsListener.Buenovela_2 eventTime) {
        this.type = 0;
    }

    @Override
    public void invoke(Object o) {
        switch (type) {
            case 0:  ((AnalyticsListener)o).getClass(); return;
            // Each call builds a new ExoTimeoutException from 1, wraps it as an unexpected error
            // with code 1003, and passes it to sa.
            default:
                ((Player.p_2)o).sa(ExoPlaybackException.createForUnexpected(
                        /* unexpectedException= */ new ExoTimeoutException(1),
                        /* errorCode= */ 1003));
                return;
        }
    }
}
