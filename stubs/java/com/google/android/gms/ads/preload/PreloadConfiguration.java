// Stand-in for Google Mobile Ads (play-services-ads, not served here): what to preload, and how many.
package com.google.android.gms.ads.preload;

import com.google.android.gms.ads.AdRequest;

/**
 * Carries the ad unit id, request and buffer size from its Builder, which starts the size at 1 and
 * stores any value unchecked.
 */
public final class PreloadConfiguration {
    private final String adUnitId;
    private final AdRequest adRequest;
    private final int bufferSize;

    PreloadConfiguration(Builder builder) {
        adUnitId = builder.adUnitId;
        adRequest = builder.adRequest;
        bufferSize = builder.bufferSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public static final class Builder {
        private final String adUnitId;
        private AdRequest adRequest;
        private int bufferSize = 1;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setAdRequest(AdRequest adRequest) {
            this.adRequest = adRequest;
            return this;
        }

        public Builder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public PreloadConfiguration build() {
            return new PreloadConfiguration(this);
        }
    }
}
