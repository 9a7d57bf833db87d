// Stand-in for Google Mobile Ads (play-services-ads, not served here): an Ad Manager banner.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    /** Read by callers only to see that the SDK is on the class path. */
    public static int p;

    private AppEventListener appEventListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void loadAd(AdManagerAdRequest request) {
        super.loadAd(request);
    }

    public AppEventListener getAppEventListener() {
        return appEventListener;
    }

    public void setAppEventListener(AppEventListener listener) {
        this.appEventListener = listener;
    }
}
