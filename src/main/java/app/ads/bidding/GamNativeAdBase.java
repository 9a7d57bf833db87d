/*
 * Abstract w_2 subclass with no members of its own; its constructor hands the request context, ads
 * format and network config to the superclass.
 */
package app.ads.bidding;

import io.bidmachine.AdsFormat;

public abstract class GamNativeAdBase extends io.bidmachine.ads.networks.gam.w_2 {

    public GamNativeAdBase(
            io.bidmachine.ads.networks.gam.p_2 adRequestContext,
            AdsFormat adsFormat,
            AdNetworkConfig adNetworkConfig
    ) {
        super(adRequestContext, adsFormat, adNetworkConfig);
    }

}
