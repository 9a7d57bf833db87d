/*
 * Carries a target and an argument to one of three handlers by kind. Kind 0 passes a string to
 * t1_2.kk, and kind 2 gives an Intent to a Tapjoy placement. Kind 1 turns a loaded rewarded ad
 * into price information and reports it first to the loader's internal ad and then to its
 * callback.
 */
package app.tasks;

import android.content.Intent;

import com.applovin.impl.t1_2;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tapjoy.TJCorePlacement;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;

import ads.gam.AdUtils;
import ads.gam.RewardedAdLoader;

import pricing.AdPriceInfo;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchTask2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                t1_2.kk(((t1_2) target), (String) arg);
                return;
            case 1: {
                RewardedAdLoader.LoadCallback listener = (RewardedAdLoader.LoadCallback) target;
                RewardedAd ad = (RewardedAd) arg;
                AdPriceInfo priceInfo;
                // A null ad still reaches both the internal ad and the callback, with null price
                // information.
                if (ad == null) {
                    priceInfo = null;
                } else {
                    // The listed field names are handed, as they are, to
                    // AdUtils.readEstimatedPrice along with the ad.
                    Waterfall.Result.EstimatedPrice price = AdUtils.readEstimatedPrice(ad, new String[]{"zzb", "zza", "b", "k", "ae"});
                    ResponseInfo responseInfo = ad.getResponseInfo();
                    priceInfo = new AdPriceInfo(price, responseInfo.toString());
                }
                InternalAd internalAd = listener.internalAd;
                // The internal ad receives the price object first and the callback second; both
                // get the same object.
                internalAd.l(priceInfo);
                listener.callback.onResult(internalAd, priceInfo);
                return;
            }
            default:
                ((TJCorePlacement) target).a((Intent) arg);
                return;
        }
    }
}
