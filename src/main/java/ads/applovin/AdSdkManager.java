package ads.applovin;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the AppLovin MAX SDK once and runs the ad managers' load tasks when it is ready. It also
 * holds what the start told: the user's consent region (1 GDPR, 2 other, 3 unknown) and how long
 * the start took.
 */
public final class AdSdkManager {
    private static volatile AdSdkManager instance;

    /** The SDK's full-screen activities, which analytics must not track as app screens. */
    private static final String[] SDK_ACTIVITIES = {
            "com.applovin.adview.AppLovinFullscreenActivity",
            "com.applovin.mediation.MaxDebuggerActivity",
    };

    public boolean initialized;
    public int consentGeography;
    public long initStartTime;
    /** Milliseconds the first start took; 0 until the SDK is ready. */
    public long lastCheckTime;
    /** 1 when the consent flow of the ad SDK is in use. */
    public int adType;
    private Context context;

    /** Work that waits for the SDK to be ready. */
    public interface LoadTask {
        void execute();
    }

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Runs the task now when the SDK is ready, else starts the SDK and runs it once it is. */
    public void initSdk(Activity activity, LoadTask task) {
        if (initialized) {
            task.execute();
            return;
        }
        context = activity.getApplicationContext();
        initStartTime = System.currentTimeMillis();
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new SdkInitListener(this, task));
    }

    public void setHasUserConsent(boolean hasConsent) {
        if (context != null) {
            AppLovinPrivacySettings.setHasUserConsent(hasConsent, context);
        }
    }

    public static void setUserId(Context context, String userId) {
        AppLovinSdk.getInstance(context).setUserIdentifier(userId);
    }

    /** The pages the SDK's consent flow links to. */
    public static void configureTermsAndPrivacy(Context context, String privacyUrl, String termsUrl) {
        AppLovinSdkSettings settings = AppLovinSdk.getInstance(context).getSettings();
        settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(true);
        settings.getTermsAndPrivacyPolicyFlowSettings().setPrivacyPolicyUri(Uri.parse(privacyUrl));
        settings.getTermsAndPrivacyPolicyFlowSettings().setTermsOfServiceUri(Uri.parse(termsUrl));
    }

    public static List<Class<?>> getIgnoreAutoTrackActivities() {
        List<Class<?>> activities = new ArrayList<>();
        for (String name : SDK_ACTIVITIES) {
            try {
                activities.add(Class.forName(name));
            } catch (ClassNotFoundException e) {
                // This build of the SDK has no such screen.
            }
        }
        return activities;
    }

    public static List<Class<?>> getIgnoredActivities() {
        return getIgnoreAutoTrackActivities();
    }
}
