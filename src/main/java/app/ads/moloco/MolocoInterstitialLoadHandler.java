/*
 * Kotlin two-argument callback that runs once the Moloco SDK has tried to create an interstitial
 * ad. An SDK error or a null ad becomes a Google Mobile Ads AdError passed to adapter.p's
 * onFailure. Otherwise the ad is stored on the adapter and loaded with the adapter as its
 * listener. Every branch returns Unit.
 */
package app.ads.moloco;

import com.google.ads.mediation.moloco.MolocoInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MolocoInterstitialLoadHandler implements Function2 {

    public final MolocoInterstitialAd adapter;

    public MolocoInterstitialLoadHandler(MolocoInterstitialAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        InterstitialAd ad = (InterstitialAd) p1;
        MolocoAdError.AdCreateError error = (MolocoAdError.AdCreateError) p2;
        Unit unit;
        // The error is checked before the ad, so an error fails the load even when an ad object
        // was returned; its code and description are kept under the com.moloco.sdk domain.
        if (error != null) {
            AdError adError = new AdError(error.getErrorCode(), error.getDescription(), "com.moloco.sdk");
            adapter.p.onFailure(adError);
            unit = Unit.INSTANCE;
        } else if (ad == null) {
            AdError adError = new AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco");
            adapter.p.onFailure(adError);
            unit = Unit.INSTANCE;
        } else {
            // The ad is stored before load is called, so the adapter already holds it when it gets
            // load callbacks as the listener.
            adapter.I = ad;
            ad.load(adapter.l, adapter);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
