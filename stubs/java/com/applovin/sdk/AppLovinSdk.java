// Stand-in for AppLovin MAX (applovin-sdk, not served here): initialises at once; nothing is fetched.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static AppLovinSdk instance;
    private String mediationProvider;
    private boolean initialized;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context).initializeSdk(listener);
    }

    public void initializeSdk(SdkInitializationListener listener) {
        // Set before the callback runs, while the SDK reports initialized only once its setup
        // finishes; the configuration gives an empty country code and UNKNOWN geography.
        initialized = true;
        if (listener != null) {
            MAIN.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {
                @Override
                public String getCountryCode() {
                    return "";
                }

                @Override
                public ConsentFlowUserGeography getConsentFlowUserGeography() {
                    return ConsentFlowUserGeography.UNKNOWN;
                }
            }));
        }
    }

    private final AppLovinCmpService cmpService = new AppLovinCmpService();

    public AppLovinCmpService getCmpService() {
        return cmpService;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /**
     * Only logs here; the SDK opens its debugger screen.
     */
    public void showMediationDebugger() {
        android.util.Log.d("AppLovinSdk", "Stand-in: no mediation debugger");
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    private String userIdentifier;

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }
}
