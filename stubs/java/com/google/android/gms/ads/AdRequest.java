// Stand-in for Google Mobile Ads (play-services-ads, not served here): an ad request with its targeting.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    final Map<String, List<String>> customTargeting;
    final Map<String, Bundle> networkExtras;
    final String requestAgent;
    final String adString;

    protected AdRequest(Builder builder) {
        customTargeting = new HashMap<>(builder.customTargeting);
        networkExtras = new HashMap<>(builder.networkExtras);
        requestAgent = builder.requestAgent;
        adString = builder.adString;
    }

    public Map<String, List<String>> getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {
        final Map<String, List<String>> customTargeting = new HashMap<>();
        final Map<String, Bundle> networkExtras = new HashMap<>();
        String requestAgent;
        String adString;

        public Builder addCustomTargeting(String key, String value) {
            List<String> values = new ArrayList<>();
            values.add(value);
            customTargeting.put(key, values);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, new ArrayList<>(values));
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
