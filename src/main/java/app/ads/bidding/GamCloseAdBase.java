package app.ads.bidding;

import callbacks.AdCloseReceiver;

/**
 * Base implementation for a GAM ad unit with an {@link AdCloseReceiver} callback
 */
public class GamCloseAdBase<GAMAdType extends io.bidmachine.ads.networks.gam.w_2>
        extends GamAdBase<GAMAdType, AdCloseReceiver> implements AdEventListener {

    /**
     * Adds no behaviour; it only fixes the callback type to AdCloseReceiver.
     */
    public GamCloseAdBase(AdCloseReceiver callback) {
        super(callback);
    }
}
