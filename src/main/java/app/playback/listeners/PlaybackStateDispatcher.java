/*
 * Carries one data object and a type fixed by the constructor, then calls p with that data on
 * either an analytics listener or a player listener.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.bidmachine.media3.common.Player;

import decoder.AcceptDialog;
import model.BookAdapter;

/**
 * Passes its data to an analytics listener or to a player listener, depending on the type.
 */
public final class PlaybackStateDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event, media.MediaListenerSet.Event {

    public final Object data;
    /**
     * 0 pairs data with an AcceptDialog for analytics listeners, 1 with a BookAdapter for player
     * listeners; the constructors keep each pair consistent so the casts in invoke hold.
     */
    public final int type;

    public PlaybackStateDispatcher(BookAdapter data) {
        this.type = 1;
        this. data = data;
    }


    public PlaybackStateDispatcher(AnalyticsListener.Buenovela_2 eventTime, AcceptDialog data) {
        this.type = 0;
        this.data = data;
    }

    @Override
    public void invoke(Object o) {
        // The listener passed must match type: a player listener given to a type 0 instance throws
        // ClassCastException.
        switch (type) {
            case 0:  ((AnalyticsListener)o).p((AcceptDialog)data); return;
            default: ((Player.p_2)o).p((BookAdapter)data);      return;
        }
    }
}
