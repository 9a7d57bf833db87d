/*
 * Acts as an iteration-finished event: given a listener and the FlagSet gathered for one
 * iteration, it wraps the flags with analytics.I and calls l with the stored player.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.Buenovela_2;

import util.FlagSet;

/**
 * Passes the player and the collected events to an analytics listener.
 *
 */
public final class PlayerEventDispatcher implements util.ListenerSet.IterationFinishedEvent {

    public final Player player;
    public final Buenovela_2 analytics;

    public PlayerEventDispatcher(Buenovela_2 analytics, Player player) {
        this.analytics = analytics;
        this.player = player;
    }

    /**
     * A new wrapper is built on each call, around the flags for that call only.
     */
    @Override
    public void invoke(Object o, FlagSet flags) {
        ((AnalyticsListener)o).l(player, new AnalyticsListener.novelApp_2(flags, analytics.I));

    }
}
