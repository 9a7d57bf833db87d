/*
 * Holds an object and a kind tag. get formats a removeFromCaches log message from the object, and
 * invoke uses kind to pick which listener call receives it.
 */
package app.ads.bidding;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import io.bidmachine.ads.networks.gam.InternalGAMAd;

import listeners.ListenerGroup;

import app.view.compat.BookNavigator;
import playback.DecoderCounters;

import messages.MessageSupplier;

public final class CacheRemovalCallback implements MessageSupplier, ListenerGroup.Event {

    public final int kind;
    public final Object ad;

    public CacheRemovalCallback(
            AnalyticsListener.Buenovela_2 event,
            DecoderCounters decoderCounters
    ) {
        // Fixes kind at 2, so invoke takes the default branch and hands the decoder counters to an
        // AnalyticsListener.
        this.kind = 2;
        this.ad = decoderCounters;
    }

    @Override
    public Object get() {
        return String.format(
                "removeFromCaches (%s)",
                (InternalGAMAd) ad
        );
    }

    @Override
    public void invoke(Object param) {
        // Kind 1 treats param as a Player.Listener and ad as a BookNavigator. Every other kind
        // treats param as an AnalyticsListener and ad as DecoderCounters.
        switch (kind) {
            case 1: {
                Player.Listener listener = (Player.Listener) param;
                int ignored = androidx.media3.exoplayer.l_2.Lkv;
                listener.onPlaybackParametersChanged(
                        ((BookNavigator) ad).playbackParameters
                );
                break;
            }
            default:
                ((AnalyticsListener) param).p(
                        (DecoderCounters) ad
                );
                break;
        }
    }

    /**
     * Lets the caller pick the route directly; for example, kind 1 sends the BookNavigator's
     * playbackParameters to onPlaybackParametersChanged.
     */
    public CacheRemovalCallback(Object ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }
}
