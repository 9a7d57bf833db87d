package com.lib.ads.core;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

import ads.applovin.AdSdkManager;

/**
 * The ad modules' entry to the AppLovin MAX SDK. It starts the SDK through AdSdkManager, so the
 * SDK is started once whichever module asks first.
 */
public final class MaxApi {
    private static final MaxApi INSTANCE = new MaxApi();

    public static MaxApi getInstance() {
        return INSTANCE;
    }

    /** Runs onReady once the SDK is ready, starting it first when needed. */
    public void initialize(Activity activity, AdSdkManager.LoadTask onReady) {
        AdSdkManager.getInstance().initSdk(activity, onReady);
    }

    public void init(Activity activity, AdSdkManager.LoadTask onReady) {
        initialize(activity, onReady);
    }

    public boolean isInitialized() {
        return AdSdkManager.getInstance().isInitialized();
    }

    public void setHasUserConsent(boolean hasConsent) {
        AdSdkManager.getInstance().setHasUserConsent(hasConsent);
    }

    public void setPolicyUrls(Context context, String privacyUrl, String termsUrl) {
        AdSdkManager.configureTermsAndPrivacy(context, privacyUrl, termsUrl);
    }

    public void setUserId(Context context, String userId) {
        AdSdkManager.setUserId(context, userId);
    }

    /** 1 GDPR, 2 other, 3 unknown; 0 until the SDK has started. */
    public int getUserGeography() {
        return AdSdkManager.getInstance().consentGeography;
    }

    public void showAdDebugger(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }
}
