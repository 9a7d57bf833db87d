/*
 * Builds a reserveGAMAd log message from a network ad unit's id and an ad, and does the formatting
 * only when get is called.
 */
package app.ads.bidding;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.InternalGAMAd;

import messages.MessageSupplier;

public final class ReservedAdDescriptor implements MessageSupplier {

    public final NetworkAdUnit adUnit;
    public final InternalGAMAd ad;

    public ReservedAdDescriptor(NetworkAdUnit adUnit, InternalGAMAd ad) {
        this.adUnit = adUnit;
        this.ad = ad;
    }

    @Override
    public final Object get() {
        // %s uses the ad's toString, and prints null when ad is null.
        return String.format(
                "reserveGAMAd (networkAdUnitId - %s, %s)",
                adUnit.getId(),
                ad);
    }
}
