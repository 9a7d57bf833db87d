// Stand-in for the Moloco adapter of Google Mobile Ads mediation (not served here): the mediated
// native ad, holding the Moloco ad under the renamed field the code reads. Nothing loads one.
package com.google.ads.mediation.moloco;

import com.moloco.sdk.publisher.NativeAd;

public class MolocoNativeAd {
    public NativeAd I;
}
