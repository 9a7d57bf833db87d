// Stand-in for Google Mobile Ads (play-services-ads, not served here): what served an ad. The stand-in itself is the only source.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    private final String responseId;
    private final AdapterResponseInfo loaded;

    ResponseInfo(String responseId, AdapterResponseInfo loaded) {
        this.responseId = responseId;
        this.loaded = loaded;
    }

    static ResponseInfo standIn() {
        return new ResponseInfo(java.util.UUID.randomUUID().toString(), new AdapterResponseInfo());
    }

    public String getResponseId() {
        return responseId;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }

    public Bundle getResponseExtras() {
        return new Bundle();
    }
}
