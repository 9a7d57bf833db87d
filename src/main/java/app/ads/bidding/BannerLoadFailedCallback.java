/*
 * Wraps one object that serves two roles. get builds a failure log message from the object's
 * network ad unit id, and invoke passes the tracks of its reservedAd to a Player.Listener.
 */
package app.ads.bidding;

import androidx.media3.common.Player;

import io.bidmachine.NetworkAdUnit;

import listeners.ListenerGroup;

import app.view.compat.BookNavigator;

import messages.MessageSupplier;

import strings.Messages;

public final class BannerLoadFailedCallback implements MessageSupplier, ListenerGroup.Event {

    /**
     * get casts it to NetworkAdUnit and invoke casts it to BookNavigator, so only the method that
     * matches its runtime type can run without ClassCastException.
     */
    public final Object adUnit;

    public BannerLoadFailedCallback(Object adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public Object get() {
        return Messages.format(
                "Fail to load banner (Can't find reserved GAMAd by network ad unit id - ",
                ((NetworkAdUnit) adUnit).getId(),
                ")"
        );
    }

    @Override
    public void invoke(Object param) {
        Player.Listener listener = (Player.Listener) param;
        int ignored = androidx.media3.exoplayer.l_2.Lkv;
        listener.onTracksChanged(
                ((BookNavigator) adUnit).reservedAd.tracks
        );
    }
}
