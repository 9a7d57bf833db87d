/*
 * Gives the rest of the library one static entry point to the ad SDK. Each method forwards to a
 * singleton: AdSdkManager, the interstitial, rewarded and native managers, the interstitial and
 * rewarded buffers, AppLovinSdk or IronSourceAdQuality. Most methods read or assign a public field
 * of that singleton. All state lives in those singletons, so flags set here, such as the auto-show
 * switches, stay in effect until a later call changes them. Callbacks passed in may be null and
 * run only if present.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import ads.applovin.AdSdkManager;
import ads.applovin.InterstitialAdManager;
import ads.applovin.NativeAdManager;
import ads.applovin.RewardedAdManager;

import ads.interstitial.InterstitialBuffer;
import ads.interstitial.RewardedBuffer;

import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.lifecycle.a_2;
import com.lib.ads.view.NativeAdView;

import com.lib.ads.utils.AdLog;

import java.util.List;
import java.util.Locale;

/**
 * Facade over the Max/AppLovin SDK and the ad managers.
 */
public final class AdSdkBridge {

    private AdSdkBridge() {
    }


    public static void destroyNativeManual() {
        NativeAdManager.getInstance().destroy();
    }


    /**
     * Runs the runnable at once on the calling thread; null is ignored.
     */
    public static void invokeInitCallback(Runnable runnable) {
        runIfNotNull(runnable);
    }


    public static int getMaxArea() {
        return AdSdkManager.getInstance().consentGeography;
    }

    public static long getMaxSdkInitTime() {
        return AdSdkManager.getInstance().lastCheckTime;
    }


    public static List<Class<?>> getIgnoreAutoTrackActivities() {
        return AdSdkManager.getIgnoreAutoTrackActivities();
    }

    public static Class<?> getIgnoreAutoTrackFragment() {
        return a_2.class;
    }

    /**
     * Picks the quality SDK key by package name, checked in order: "goodreels" gives the second
     * key, "buenovela" the third, "meganovel" none, and anything else the first. A null activity
     * or empty package name also gets the first key, and initialize is then called with that
     * activity.
     */
    public static void initQualitySdk(Activity activity) {
        String sdkKey = "";
        String packageName = activity != null ? activity.getPackageName() : "";
        if (!TextUtils.isEmpty(packageName)) {
            packageName = packageName.toLowerCase(Locale.US);
            if (packageName.contains("goodreels")) {
                sdkKey = "YOUR_AD_QUALITY_APP_KEY_2";
            } else if (packageName.contains("buenovela")) {
                sdkKey = "YOUR_AD_QUALITY_APP_KEY_3";
            } else if (!packageName.contains("meganovel")) {
                sdkKey = "YOUR_AD_QUALITY_APP_KEY_1";
            }
        } else {
            sdkKey = "YOUR_AD_QUALITY_APP_KEY_1";
        }
        // An empty key, which only the meganovel case leaves, skips initialization entirely.
        if (!TextUtils.isEmpty(sdkKey)) {
            IronSourceAdQuality.getInstance().initialize(activity, sdkKey);
        }
    }

    public static void setDisableB2BAdUnitIds(Context appContext, String unitIds) {
        // Null or empty ids return early and leave the SDK settings untouched.
        if (TextUtils.isEmpty(unitIds)) {
            return;
        }
        AppLovinSdk.getInstance(appContext).getSettings().setExtraParameter("disable_b2b_ad_unit_ids", unitIds);
    }

    public static void showMediationDebugger(Activity activity) {
        AdSdkManager.getInstance().getClass();
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    public static void initMax(Activity activity, Runnable callback) {
        // Wraps the callback so that null is allowed; it runs only when initSdk calls its
        // completion handler.
        AdSdkManager.getInstance().initSdk(activity, () -> runIfNotNull(callback));
    }

    public static void setMaxUserId(Context context, String userId) {
        AdSdkManager.getInstance().getClass();
        AdSdkManager.setUserId(context, userId);
    }

    public static void initPrivacyPolicy(Context context, String bonus, String channelName) {
        AdSdkManager.getInstance().getClass();
        AdSdkManager.configureTermsAndPrivacy(context, bonus, channelName);
    }

    public static void destroyAd() {
        // Only clears flags: rewarded auto-show, rewarded buffer auto-load and interstitial buffer
        // auto-show. Interstitial auto-show is cleared only when the manager has a non-empty
        // lastAdId. setRewardedShowAdOpen(true) turns the two rewarded flags back on.
        RewardedAdManager.getInstance().autoShowEnabled = false;
        RewardedBuffer.getInstance().autoLoad = false;
        InterstitialAdManager interstitialManager = InterstitialAdManager.getInstance();
        if (!TextUtils.isEmpty(interstitialManager.lastAdId)) {
            interstitialManager.autoShowEnabled = false;
        }
        InterstitialBuffer.getInstance().autoShow = false;
    }

    public static String getRewardedLoadingId() {
        return RewardedAdManager.getInstance().pollPendingAdId();
    }

    public static void setRewardedShowAdOpen(boolean isShowAdOpen) {
        // Both rewarded flags always take the same value.
        RewardedAdManager.getInstance().autoShowEnabled = isShowAdOpen;
        RewardedBuffer.getInstance().autoLoad = isShowAdOpen;
    }

    public static void setAdLogDebug(boolean isDebug) {
        AdLog.debug = isDebug;
    }

    public static void setNativeManualShowAdOpen(boolean isShowAdOpen) {
        NativeAdManager.getInstance().showAdOpen = isShowAdOpen;
    }

    public static boolean isInterstitialReady(int type, String adRewardId) {
        // Type 1 asks InterstitialAdManager; every other value asks InterstitialBuffer.
        if (type == 1) {
            return InterstitialAdManager.isAdReady(adRewardId);
        } else {
            return InterstitialBuffer.isAdReady(adRewardId);
        }
    }

    public static boolean isNativeManualReady(String adId) {
        NativeAdManager.getInstance().getClass();
        // Checks run left to right, so a null map or an empty id returns false before get is
        // reached.
        return NativeAdManager.loadedAds != null && !TextUtils.isEmpty(adId) && NativeAdManager.loadedAds.get(adId) != null;
    }

    public static boolean isMaxInitialized() {
        return AdSdkManager.getInstance().initialized;
    }

    public static void clearNativeManualAdView(View adView) {
        // Views that are not a NativeAdView, null included, are left alone. Otherwise the layout's
        // children are removed and the maxAdView reference is dropped.
        if (adView instanceof NativeAdView) {
            NativeAdView nativeAdView = (NativeAdView) adView;
            nativeAdView.adLayout.removeAllViews();
            nativeAdView.maxAdView = null;
        }
    }

    /**
     * Runs the callback if one was given.
     */
    private static void runIfNotNull(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
