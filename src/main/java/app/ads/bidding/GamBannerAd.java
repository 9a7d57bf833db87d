/*
 * Abstract InternalGAMAd subclass that passes its constructor arguments straight to the superclass
 * and requires subclasses to supply an AdManagerAdView.
 */
package app.ads.bidding;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.InternalGAMAd;

public abstract class GamBannerAd extends InternalGAMAd {

    public GamBannerAd(
            io.bidmachine.ads.networks.gam.p_2 adRequestContext,
            AdsFormat adsFormat,
            AdNetworkConfig adNetworkConfig
    ) {
        super(adRequestContext, adsFormat, adNetworkConfig);
    }

    /**
     * May return null, so callers must check the result before using the view.
     */
    @Nullable
    public abstract AdManagerAdView getAdManagerView();
}
