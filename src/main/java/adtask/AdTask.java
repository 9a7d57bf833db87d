/*
 * Runnable with two modes chosen by type: 0 hands the payload to UserImpEcpmManager.Buenovela, and
 * any other value reads the estimated price from a pending GamBannerAdapter's ad view and reports
 * it.
 */
package adtask;

import app.ads3.AdMapper;
import app.ads3.GamBannerAdapter;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.tradplus.ads.base.config.UserImpEcpmManager;

import io.bidmachine.protobuf.Waterfall;

import price.PriceInfo;

public final class AdTask implements Runnable {
    public final int type;
    public final Object payload;

    public AdTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                UserImpEcpmManager.Buenovela((UserImpEcpmManager) this.payload);
                return;
            default:
                GamBannerAdapter.Pending receiver = (GamBannerAdapter.Pending) this.payload;
                GamBannerAdapter owner = receiver.owner;
                // info stays null when there is no ad view, or when neither an estimated price nor
                // response info is found; null is still passed to both callbacks.
                PriceInfo info = null;
                BaseAdView adView = owner.adView;
                if (adView != null) {
                    // AdMapper.extractEstimatedPrice gets the ad view together with a fixed array
                    // of field names.
                    Waterfall.Result.EstimatedPrice ep = AdMapper.extractEstimatedPrice(adView,
                            new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
                    ResponseInfo ri = adView.getResponseInfo();
                    String id = ri != null ? ri.toString() : null;
                    if (ep != null || id != null) {
                        info = new PriceInfo(ep, id);
                    }
                }
                // The owner's onPriceResolved runs before the app listener's onEstimatedPrice, and
                // both get the same info.
                owner.onPriceResolved(info);
                receiver.appListener.onEstimatedPrice(owner, info);
                return;
        }
    }
}
