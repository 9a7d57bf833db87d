// Stand-in for the Vungle (Liftoff) ads SDK (not served here under these names): the native ad
// whose renamed click hooks the app's shared dialog click listeners call for their ad kind; the
// stand-in has no ad to click, so they do nothing.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void Buenovela(NativeAd ad, View view) {
    }

    public static void novelApp(NativeAd ad, View view) {
    }
}
