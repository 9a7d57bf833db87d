package app.playback.listeners;

import com.google.android.exoplayer2.analytics.Buenovela_2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsFlushTask implements Runnable {

    public final Buenovela_2 analytics;

    /**
     * Creates a new flush task.
     *
     * @param analytics analytics collector whose listeners are released
     */
    public AnalyticsFlushTask(Buenovela_2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public void run() {
        // Sends event 1028 to the listeners, then marks every listener holder and the set as released.
        analytics.Jpa(
                analytics.Jpq(), 1028, new com.facebook.appevents.ppw_2());

        ListenerSet listenerSet = analytics.w;
        CopyOnWriteArraySet<ListenerSet.ListenerHolder> holders = listenerSet.holders;
        
        Iterator<ListenerSet.ListenerHolder> iterator = holders.iterator();
        while (iterator.hasNext()) {
            ListenerSet.ListenerHolder next = iterator.next();
            // Every holder is marked released. Only holders with pending events get one final
            // iteration-finished event, and the flag is cleared first so it is sent at most once.
            next.released = true;
            if (next.needsIterationFinishedEvent) {
                next.needsIterationFinishedEvent = false;
                FlagSet flags = next.flagsBuilder.build();
                listenerSet.iterationFinishedEvent.invoke(next.listener, flags);
            }
        }

        // The set is cleared only after the loop. The CopyOnWriteArraySet iterator reads a
        // snapshot, so clearing during iteration would not skip holders anyway.
        listenerSet.holders.clear();
        // The set itself is marked released only after every holder is handled.
        listenerSet.released = true;

    }
}
