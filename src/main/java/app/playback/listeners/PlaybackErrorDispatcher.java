/*
 * Stores an ExoPlaybackException and hands it to each AnalyticsListener through lf when invoked;
 * the eventTime given to the constructor is not kept.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Holds a playback error.
 *
 */
public final class PlaybackErrorDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event  {


    public final ExoPlaybackException error;

    public PlaybackErrorDispatcher(AnalyticsListener.Buenovela_2 eventTime, ExoPlaybackException error) {
        this.error = error;

    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).lf(error);
    }
}
