/*
 * Adapts a collector and a player to the dispatcher callback: each dispatch wraps the given flags,
 * together with the collector's l field, in AnalyticsListener.Events and passes them with the
 * stored player to the listener's onEvents.
 */
package app.media;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import util.EventInvoker;

public final class AnalyticsDispatcher implements EventInvoker.Dispatcher {
    public final androidx.media3.exoplayer.analytics.Buenovela_2 collector;
    public final Player player;

    public AnalyticsDispatcher(androidx.media3.exoplayer.analytics.Buenovela_2 collector, Player player) {
        this.collector = collector;
        this.player = player;
    }

    @Override
    public final void dispatch(Object obj, FlagSet flags) {
        // A non-AnalyticsListener argument fails this cast.
        AnalyticsListener listener = (AnalyticsListener) obj;
        AnalyticsListener.Events events = new AnalyticsListener.Events(flags, this.collector.l);
        listener.onEvents(this.player, events);
    }
}
