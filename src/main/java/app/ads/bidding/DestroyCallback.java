/*
 * Wraps one object. get builds a destroy log message from its d value, and invoke sends a media
 * metadata value reached through the object to a Player.Listener.
 */
package app.ads.bidding;

import androidx.media3.common.Player;

import io.bidmachine.ads.networks.gam.InternalGAMAd;

import listeners.ListenerGroup;

import messages.MessageSupplier;

public final class DestroyCallback implements MessageSupplier, ListenerGroup.Event {

    public final Object ad;

    public DestroyCallback(Object ad) {
        this.ad = ad;
    }

    @Override
    public Object get() {
        // String concatenation turns d into text with String.valueOf, so a null d prints as null.
        return "destroy" +
                " (" +
                ((InternalGAMAd) ad).d +
                ")";
    }

    @Override
    public void invoke(Object param) {
        ((Player.Listener) param).onMediaMetadataChanged(
                ((androidx.media3.exoplayer.l_2.novelApp_2) ad).this$0.pqg
        );
    }
}
