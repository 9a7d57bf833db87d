/*
 * Receives AppsFlyer attribution callbacks, logs them through EventLogger and hands install
 * attribution to AttributionManager. For a non-organic first launch it picks a campaign, adset and
 * deep link from the conversion map, then either launches the deep link or reports campaign
 * attribution, and saves a hash of the map without is_first_launch. On later launches the hash is
 * recomputed and compared with the saved one, so changed conversion data is logged again. Success
 * paths log with code "1" and failure paths with "2".
 */
package app.startup;

import android.net.Uri;
import android.text.TextUtils;

import app.analytics.EventLogger;
import app.attribution.AttributionManager;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.UserPrefs;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

public final class AttributionListener implements AppsFlyerConversionListener {

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        // A null map is dropped without any EventLogger call.
        if (attributionData == null) return;

        try {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("AppsFlyerOneLinkSimApp   onAppOpenAttribution data: " + GsonUtils.toJson(attributionData));
            }
            EventLogger.logAfCallback("1", "OpenAttribution", GsonUtils.toJson(attributionData), "");
        } catch(Exception ssException) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("Exception: onAppOpenAttribution");
            }
        }
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        if (conversionData == null) return;

        try {
            // Serialized before is_first_launch is removed below, so the reported JSON still
            // contains that key.
            final String convData = GsonUtils.toJson(conversionData);

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("AppsFlyerOneLinkSimApp  Conversion attribute: " + convData);
            }
            String af_status = "";

            // A missing af_status ends handling with no report and no hash.
            final Object af_status_obj = conversionData.get("af_status");
            if (af_status_obj == null) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  Conversion: af_status is null");
                }
                return;
            }
            af_status = af_status_obj.toString();
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("AppsFlyerOneLinkSimApp  Conversion: status is " + af_status);
            }

            // Only the exact status Non-organic goes on; every other value is only logged as
            // organic.
            if (af_status.equals("Non-organic")) {
                // First Launch
                final Object is_first_launch_Object = conversionData.get("is_first_launch");
                if (is_first_launch_Object == null) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("AppsFlyerOneLinkSimApp  Conversion: is_first_launch is null");
                    }
                    return;
                }
                // Compared through toString, so either a Boolean true or the string true counts as
                // a first launch.
                final boolean is_first_launch = is_first_launch_Object.toString().equals("true");
                if (is_first_launch) {
                    Object campaignObj = conversionData.get("campaign");
                    final Object media_source = conversionData.get("media_source");
                    // For the applovin_int media source the campaign name comes from af_ad instead
                    // of campaign.
                    if(media_source!=null && TextUtils.equals(media_source.toString(), "applovin_int")){
                        campaignObj = conversionData.get("af_ad");
                    }
                    // A missing campaign or adset becomes an empty string rather than null.
                    String campaign = "";
                    if(campaignObj != null){
                        campaign = campaignObj.toString();
                    }
                    String adgroup = "";
                    Object adgroupObj = conversionData.get("af_adset");
                    if (adgroupObj != null) {
                        adgroup = adgroupObj.toString();
                    }



                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("AppsFlyerOneLinkSimApp  Conversion: First Launch");
                    }

                    // Logged before routing, so the report is made whether a deep link or campaign
                    // attribution follows.
                    EventLogger.logAfCallback("1", "Conversion", convData, "");

                    String dpValue = "";
                    final Object afDpObj = conversionData.get("af_dp");
                    if (afDpObj != null) {
                        // af_dp is used only when AttributionManager accepts it as an app deep
                        // link; otherwise deep_link_value gets the same check next.
                        if(AttributionManager.getInstance().isBuenovelaDeeplink(afDpObj.toString())){
                            dpValue = afDpObj.toString();
                        }
                    }

                    if (TextUtils.isEmpty(dpValue)) {
                        final Object deep_link_value_object = conversionData.get("deep_link_value");
                        if (deep_link_value_object != null) {
                            if(AttributionManager.getInstance().isBuenovelaDeeplink(deep_link_value_object.toString())){
                                dpValue = deep_link_value_object.toString();
                            }
                        }
                    }
                    // A chosen deep link is launched with the campaign; without one, the campaign,
                    // the full JSON and the adset go to onAdjustAttribution.
                    if (!TextUtils.isEmpty(dpValue)){
                        final Uri mLaunchUri = Uri.parse(dpValue);
                        AttributionManager.getInstance().launchReceivedDeeplink(mLaunchUri, campaign);
                    }
                    else{
                        AttributionManager.getInstance().onAdjustAttribution(campaign, convData, adgroup);
                    }
                    // Removing is_first_launch from the caller's map before hashing lets a later
                    // launch produce the same hash when everything else matches, because its map
                    // differs only in that flag.
                    conversionData.remove("is_first_launch");
                    final int conversionDataHashCode = conversionData.hashCode();
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("AppsFlyerOneLinkSimApp  Conversion hashCode: " + conversionDataHashCode);
                    }
                    UserPrefs.setInt("af.conversion.hash", conversionDataHashCode);
                } else {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("AppsFlyerOneLinkSimApp  Conversion: Not First Launch");
                    }
                    conversionData.remove("is_first_launch");
                    final int conversionDataHashCode = conversionData.hashCode();
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("AppsFlyerOneLinkSimApp  Conversion hashCode: " + conversionDataHashCode);
                    }
                    // A saved 0 means no first-launch hash was stored, and almost any computed
                    // hash will not match it.
                    final int saved = UserPrefs.getInt("af.conversion.hash", 0);
                    if (saved != conversionDataHashCode) {
                        // The conversion data changed: report it again without storing the new hash
                        EventLogger.logAfCallback("1", "Conversion", convData, "");
                    }
                }
            } else {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("AppsFlyerOneLinkSimApp  Conversion: This is an organic install.");
                }
            }
        } catch(Exception ssException) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("Exception: onConversionDataSuccess");
            }
        }
    }

    /**
     * Unlike onAttributionFailure, a conversion failure is reported to EventLogger with its
     * message, not only debug-logged.
     */
    @Override
    public void onConversionDataFail(String errorMessage) {
        if (AppLogger.debugEnabled) {
            DebugLog.log("AppsFlyerOneLinkSimApp  error getting conversion data: ", errorMessage);
        }
        EventLogger.logAfCallback("2", "Conversion", "", errorMessage);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        if (AppLogger.debugEnabled) {
            DebugLog.log("AppsFlyerOneLinkSimApp  error onAttributionFailure : ", errorMessage);
        }
    }
}
