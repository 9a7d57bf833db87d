package com.lib.ads.mob;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import ads.interstitial.InitializationListener;

/** Starts the Google Mobile Ads SDK once; work that needs it waits until it is ready. */
public final class AdMobApi {
    private static volatile AdMobApi instance;

    public boolean initialized;

    /** Work to run once the SDK is ready. */
    public interface ReadyCallback {
        void onReady();
    }

    public static AdMobApi getInstance() {
        if (instance == null) {
            synchronized (AdMobApi.class) {
                if (instance == null) {
                    instance = new AdMobApi();
                }
            }
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(Context context, ReadyCallback callback) {
        if (initialized) {
            callback.onReady();
            return;
        }
        MobileAds.initialize(context, new InitializationListener(this, callback));
    }
}
