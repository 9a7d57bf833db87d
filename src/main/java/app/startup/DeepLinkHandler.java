/*
 * Handles AppsFlyer deep-link results: only a FOUND result that carries a deep link object
 * continues, and it is reported to EventLogger before being routed. A value starting with bn_ is
 * treated as a campaign link, extended with ad, adset and campaign ids, and passed to
 * onDpCamAttribution. A value that AttributionManager recognizes is launched only when the link is
 * deferred, and anything else goes to onAdjustAttribution with the campaign. Exceptions are caught
 * and only debug-logged.
 */
package app.startup;

import android.net.Uri;
import android.text.TextUtils;

import app.analytics.EventLogger;
import app.attribution.AttributionManager;
import app.util4.AppLogger;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.ixtarex.buenovela.AppContext;

public final class DeepLinkHandler implements DeepLinkListener {
    @Override
    public void onDeepLinking(DeepLinkResult deepLinkResult) {
        AppContext instance = AppContext.instance;
        try {
            DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
            if (dlStatus == DeepLinkResult.Status.FOUND) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  Deep link found");
                }
            } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  Deep link not found");
                }
                // NOT_FOUND and ERROR return here with only debug logging and no EventLogger
                // report.
                return;
            } else {
                // dlStatus == DeepLinkResult.Status.ERROR
                DeepLinkResult.Error dlError = deepLinkResult.getError();
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  There was an error getting Deep Link data: " + dlError);
                }
                return;
            }
            DeepLink deepLinkObj = deepLinkResult.getDeepLink();
            if (deepLinkObj == null) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  DeepLink is null");
                }
                // A FOUND result without a DeepLink object is the one failure reported, with code
                // 2.
                EventLogger.logAfCallback("2", "Deeplink", "", "DeepLink is null");
                return;
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("AppsFlyerOneLinkSimApp  The DeepLink data is: " + deepLinkObj.toString());
            }
            // The deep link's full toString is reported with code 1 before any routing.
            EventLogger.logAfCallback("1", "Deeplink", deepLinkObj.toString(), "");

            String campaign = "";
            String dpValue = "";

            // If a getter throws, campaign and dpValue keep whatever was assigned before it,
            // starting from empty strings.
            try {
                campaign = deepLinkObj.getCampaign();

                dpValue = deepLinkObj.getDeepLinkValue();
                // An empty deep link value falls back to the af_dp parameter.
                if (TextUtils.isEmpty(dpValue)) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("AppsFlyerOneLinkSimApp  Deeplink value returned null");
                    }
                    dpValue = deepLinkObj.getStringValue("af_dp");
                }

                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  The DeepLink's dpValue = " + dpValue);
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  The DeepLink's campaign = " + campaign);
                }
            } catch (Exception e) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  Custom param fruit_name was not found in DeepLink data");
                }
            }
            // Campaign deep links carry the "bn_" prefix
            if (!TextUtils.isEmpty(dpValue) && dpValue.startsWith("bn_")) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  The DeepLink is campaign，checkDpCam");
                }

                try {
                    String c_id = deepLinkObj.getStringValue("af_c_id");
                    String ad_id = deepLinkObj.getStringValue("af_ad_id");
                    String adset_id = deepLinkObj.getStringValue("af_adset_id");
                    // The suffix is added only when both the campaign id and the ad id exist: bn_x
                    // with ad 11, adset 22 and campaign 33 becomes bn_x_11_22_33, or bn_x_11_33
                    // without an adset.
                    if (!TextUtils.isEmpty(c_id) && !TextUtils.isEmpty(ad_id)) {
                        String _af = "";
                        if(!TextUtils.isEmpty(adset_id)) {
                            _af = "_" + ad_id + "_" + adset_id + "_"+ c_id;
                        }
                        else{
                            _af = "_" + ad_id + "_"+ c_id;
                        }
                        // A value that already contains the ad id is passed on unchanged.
                        if (!dpValue.contains(ad_id)) {
                            dpValue += _af;
                        }
                    }
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("AppsFlyerOneLinkSimApp  Deeplink value final dpValue: " + dpValue);
                    }
                } catch (Exception ignore) {}

                // Runs even when building the suffix threw, with dpValue as it stood.
                AttributionManager.getInstance().onDpCamAttribution(dpValue);

            } else if (!TextUtils.isEmpty(dpValue) && AttributionManager.getInstance().isBuenovelaDeeplink(dpValue)) {

                // Boolean.TRUE.equals treats a null isDeferred as not deferred; a direct
                // recognized link is only logged here and not launched.
                if (Boolean.TRUE.equals(deepLinkObj.isDeferred())) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("AppsFlyerOneLinkSimApp  This is a deferred deep link, dpValue = " + dpValue);
                    }
                    final Uri mLaunchUri = Uri.parse(dpValue);
                    AttributionManager.getInstance().launchReceivedDeeplink(mLaunchUri, campaign);
                } else{
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("AppsFlyerOneLinkSimApp  This is a direct deep link, dpValue = " + dpValue);
                    }
                }
            } else {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  This is a direct deep link, campaign = " + campaign);
                }
                // Reached for an empty value or one AttributionManager does not recognize; the
                // adset name is always empty on this path.
                String adset_name = "";
                AttributionManager.getInstance().onAdjustAttribution(campaign, deepLinkObj.toString(), adset_name);
            }
        } catch (Exception e) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("Exception: onDeepLinking");
            }
        }
    }
}
