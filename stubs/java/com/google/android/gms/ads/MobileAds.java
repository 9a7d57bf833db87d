// Stand-in for Google Mobile Ads (play-services-ads, not served here): initialisation answers at once that every adapter is ready; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initialized;

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /**
     * Unlike the SDK, nothing is set up here: the flag is set and the listener is posted an empty
     * adapter map.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus() {
                @Override
                public Map<String, AdapterStatus> getAdapterStatusMap() {
                    return Collections.emptyMap();
                }
            }));
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(23, 0, 0);
    }
}
