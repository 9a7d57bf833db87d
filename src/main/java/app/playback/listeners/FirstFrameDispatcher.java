/*
 * Picks its behaviour from type, which is fixed by the constructor used: the no-arg form targets
 * player listeners, while the eventTime form targets analytics listeners and keeps neither
 * argument.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.bidmachine.media3.common.Player;

/**
 * Notifies a player listener that the first frame was rendered; does nothing for analytics listeners.
 *
 */
public final class FirstFrameDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event, media.MediaListenerSet.Event {

    /**
     * 1 selects the player branch in invoke, 0 the analytics branch.
     */
    public final int type;

    public FirstFrameDispatcher() {
        this.type = 1;
    }


    public FirstFrameDispatcher(AnalyticsListener.Buenovela_2 eventTime, long a) {
        this.type = 0;
    }

    /**
     * Returns 0, the long zero narrowed to int.
     */
    public static int zero() {
        return (int)+0L;
    }
    @Override
    public void invoke(Object o) {


        switch (type) {

            case 0:  ((AnalyticsListener)o).getClass();  return;
            default: ((Player.p_2)o).onRenderedFirstFrame();   return;
        }

    }
}
