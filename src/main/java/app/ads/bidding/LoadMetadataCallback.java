/*
 * Wraps one object and uses it three ways. apply passes it with the argument to b_2.lf, get builds
 * a load log message from its d value, and invoke hands it as Metadata to a Player.Listener.
 */
package app.ads.bidding;

import androidx.arch.core.util.Function;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.v4_2;

import io.bidmachine.ads.networks.gam.InternalGAMAd;

import listeners.ListenerGroup;

import messages.MessageSupplier;

public final class LoadMetadataCallback implements MessageSupplier, Function, ListenerGroup.Event {

    /**
     * Each method casts it to a different type (b_2, InternalGAMAd or Metadata), so only the
     * methods that match its runtime type can be called without ClassCastException.
     */
    public final Object metadata;

    public LoadMetadataCallback(Object metadata) {
        this.metadata = metadata;
    }

    @Override
    public Object apply(Object param) {
        return b_2.lf(
                (b_2) metadata,
                (v4_2) param
        );
    }

    @Override
    public Object get() {
        return "load" +
                " (" +
                ((InternalGAMAd) metadata).d +
                ")";
    }

    @Override
    public void invoke(Object param) {
        ((Player.Listener) param).onMetadata(
                (Metadata) metadata
        );
    }
}
