// Stand-in for the Vungle (Liftoff) ads SDK (not served here under these names): the platform
// helper whose renamed app-set-id hook the shared app.syvetra.SslProceedHandler calls for its SDK
// kind; the stand-in keeps nothing.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    public static void novelApp(AndroidPlatform platform, AppSetIdInfo info) {
    }
}
