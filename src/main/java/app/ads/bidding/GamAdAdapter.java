/*
 * Abstract w_2 subclass that only passes the request context, ads format and network config to its
 * superclass constructor.
 */
package app.ads.bidding;

import io.bidmachine.AdsFormat;

public abstract class GamAdAdapter extends io.bidmachine.ads.networks.gam.w_2 {

    public GamAdAdapter(
            io.bidmachine.ads.networks.gam.p_2 adRequestContext,
            AdsFormat adsFormat,
            AdNetworkConfig adNetworkConfig
    ) {
        super(adRequestContext, adsFormat, adNetworkConfig);
    }

}
