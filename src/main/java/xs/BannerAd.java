/*
 * Plugs banners into the BidMachine view-ad pipeline. The network adapter supplies a banner
 * implementation, which is wrapped together with the request and its callbacks, and the resulting
 * object takes its width and height from the request's size.
 */
package xs;

import android.content.Context;

import androidx.annotation.NonNull;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAd;
import io.bidmachine.ViewAdObject;
import io.bidmachine.banner.BannerSize;

import nx.l_2;

/**
 * View ad that creates banner ad objects sized from the request's {@link BannerSize}.
 */
public final class BannerAd extends ViewAd {

    public BannerAd(Context context, AdsType adsType) {
        super(context, adsType);
    }

    @Override
    public final aw.Buenovela_2 createAdObject(@NonNull ContextProvider contextProvider,
                                                   @NonNull AdRequest adRequest,
                                                   @NonNull NetworkAdapter networkAdapter,
                                                   @NonNull aw.novelApp_2 viewAdNetworkCallback,
                                                   @NonNull AdProcessCallback adProcessCallback) {
        // When the adapter cannot create a banner, no object is built and null is returned.
        l_2 bannerAdapter = networkAdapter.createBanner();
        ViewAdObject adObject = null;
        if (bannerAdapter != null) {
            adObject = new ViewAdObject(contextProvider, adProcessCallback, adRequest,
                    viewAdNetworkCallback, bannerAdapter);
            // The cast assumes banner requests carry BannerRequestParameters, and any other
            // parameter type throws ClassCastException here.
            BannerSize bannerSize =
                    ((BannerRequestParameters) adRequest.getAdRequestParameters())
                            .getBannerSize();
            // The dimensions come straight from the size constant, the same values
            // isPlacementObjectValid compares against.
            adObject.setWidth(bannerSize.width);
            adObject.setHeight(bannerSize.height);
        }
        return adObject;
    }

}
