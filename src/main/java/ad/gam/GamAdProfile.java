package ad.gam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.p_2;

import adapterbase.AdapterProfile;

import app.ads.bidding.AdNetworkConfig;

import sdkversion.SdkVersion;

/**
 * An implementation of AdapterProfile that provides support for Google Mobile Ads (GMA) SDK.
 * It handles the initialization of the Mobile Ads SDK and manages the lifecycle of ad operations
 * for banners, interstitials, and rewarded ads.
 */
public final class GamAdProfile extends AdapterProfile {

    /**
     * Constructs a new GamAdProfile with the given adapter ID and version.
     *
     * @param adapterId   Identifier for this adapter.
     * @param sdkVersion Version of the specific ad network SDK used by this adapter.
     */
    public GamAdProfile(int adapterId, SdkVersion sdkVersion) {
        super(adapterId, sdkVersion);
    }

    /**
     * Checks if the Google Mobile Ads SDK is available in the current environment.
     * It verifies the presence of the GMA app ID in the manifest and then touches
     * a core GMA class to confirm SDK availability.
     *
     * @param context The application context.
     * @return True if the SDK is available and the manifest is correctly configured, false otherwise.
     */
    @Override
    public final boolean isAvailable(@NonNull Context context) {
        // Any failure while reading the manifest, such as a missing package, leaves this false.
        boolean manifestAppIdExists = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            // The APPLICATION_ID meta-data entry must be present and non-empty; a missing bundle
            // counts as absent.
            manifestAppIdExists =
                    metaData != null
                            && !TextUtils.isEmpty(
                            metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (Exception ignored) {
        }

        // Check if the SDK itself is available by touching one of its classes.
        boolean sdkAvailable = false;
        // The SDK is probed only after the manifest check passes, so a missing app id
        // short-circuits to false.
        if (manifestAppIdExists) {
            try {
                // Reading a static field forces the SDK class to load; the value itself is never
                // used.
                int probe = AdManagerAdView.p;
                sdkAvailable = true;
            } catch (Throwable ignored) {
            }
        }
        // Available only when both the manifest entry and the SDK class are present.
        return manifestAppIdExists && sdkAvailable;
    }

    /**
     * Retrieves the current version of the Google Mobile Ads SDK.
     *
     * @return The SDK version.
     */
    @Nullable
    @Override
    public final SdkVersion getVersion() {
        // Reports the SDK version linked at runtime, not the sdkVersion given to the constructor.
        VersionInfo version = MobileAds.getVersion();
        return new SdkVersion(
                version.getMajorVersion(), version.getMinorVersion(), version.getMicroVersion());
    }

    /**
     * Initializes the Google Mobile Ads SDK.
     *
     * @param context The application context.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void initialize(@NonNull Context context) {
        // No completion listener is passed, so callers get no signal when initialization finishes.
        MobileAds.initialize(context);
    }

    /**
     * Creates an InternalGAMAd instance based on the provided ad format.
     *
     * @param requestContext The ad request context.
     * @param adsFormat      The format of the ad to create (e.g., Banner, Interstitial, Rewarded).
     * @param config         The configuration for the ad network.
     * @return An instance of GamBannerAd, GamInterstitialAd, or GamRewardedAd, or null
     * if the format is not supported.
     */
    @Nullable
    @Override
    public final InternalGAMAd createAd(
            @NonNull p_2 requestContext,
            @NonNull AdsFormat adsFormat,
            @NonNull AdNetworkConfig config) {
        // Banner and Banner_320x50 both get the 320x50 BANNER size. The three interstitial
        // variants share one class, as do the three rewarded variants. Any other format yields
        // null.
        switch (adsFormat) {
            case Banner:
            case Banner_320x50:
                return new ad.gam.GamBannerAd(requestContext, adsFormat, config, AdSize.BANNER);
            case Banner_300x250:
                return new ad.gam.GamBannerAd(
                        requestContext, adsFormat, config, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new ad.gam.GamBannerAd(
                        requestContext, adsFormat, config, AdSize.LEADERBOARD);
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                return new ad.gam.GamInterstitialAd(requestContext, adsFormat, config);
            case Rewarded:
            case RewardedStatic:
            case RewardedVideo:
                return new ad.gam.GamRewardedAd(requestContext, adsFormat, config);
            default:
                return null;
        }
    }
}
