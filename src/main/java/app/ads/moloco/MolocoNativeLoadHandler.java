/*
 * Creation callback for a Moloco native ad. A null ad becomes a failed load reported through
 * adapter.o. A non-null ad is stored on the adapter and loaded with the adapter as its listener.
 */
package app.ads.moloco;

import com.google.ads.mediation.moloco.MolocoNativeAd;
import com.google.android.gms.ads.AdError;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MolocoNativeLoadHandler implements Function2 {

    public final MolocoNativeAd adapter;

    public MolocoNativeLoadHandler(MolocoNativeAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        NativeAd ad = (NativeAd) p1;
        MolocoAdError.AdCreateError error = (MolocoAdError.AdCreateError) p2;
        Unit unit;
        // Only a null ad fails here, so an error that comes with a non-null ad has no effect. A
        // null ad with an error keeps the SDK's code and description; a null ad without one gets
        // code 103.
        if (ad == null) {
            AdError adError = error != null ? new AdError(error.getErrorCode(), error.getDescription(), "com.moloco.sdk")
                    : new AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco");
            adapter.o.onFailure(adError);
            unit = Unit.INSTANCE;
        } else {
            adapter.I = ad;
            ad.load(adapter.d, adapter);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
