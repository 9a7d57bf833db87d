// Stand-in for Google Mobile Ads (play-services-ads, not served here): the adapter that served an ad.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdapterResponseInfo {
    AdapterResponseInfo() {
    }

    public String getAdapterClassName() {
        return "StandIn";
    }

    public String getAdSourceName() {
        return "StandIn";
    }

    public String getAdSourceId() {
        return "0";
    }

    public AdError getAdError() {
        return null;
    }

    public Bundle getCredentials() {
        return new Bundle();
    }
}
