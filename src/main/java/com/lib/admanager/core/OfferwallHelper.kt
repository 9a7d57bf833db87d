/*
 * Sets up, opens and logs two offerwalls, privonor and Tapjoy, through the shared PlaytimeManager
 * and TapjoyOfferwall singletons, so each call here changes state that other calls read later. For
 * privonor, privonorPrepareOptions stores the user id, key and options, then clickPrivonor or
 * clickPrivonorStudio open the walls using those stored options. When clickPrivonorStudio shows
 * the permission prompt, it keeps its campaigns in campaignJson so that clickPrivonorResume can
 * use them once. For Tapjoy, connectTapjoy resets the singleton and connects, then
 * tapjoyRequestContent shows a ready placement or asks for content. Every listener reports each
 * step to AdManager's tracker with its own numeric event code.
 */
package com.lib.admanager.core

import adcommon.AdLog
import adcommon.OfferwallListener
import app.offerwall.PermissionsRetryListener
import app.offerwall.PlaytimeManager
import app.offerwall.PrivonorInitListener
import app.webbridge.WebReportCallback
import android.app.Activity
import android.app.Application
import android.text.TextUtils
import com.ixtarex.buenovela.web.WebManager
import com.lib.admanager.AdManager
import com.tapjoy.TJLogLevel
import com.tapjoy.Tapjoy
import format.PromotionTypeFormatter
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.studio.PlaytimeStudio
import java.util.Hashtable
import java.util.Objects
import offerwall.OfferwallConnectListener
import offerwall.TapjoyOfferwall
import org.json.JSONException
import org.json.JSONObject

/**
 * Drives the privonor and Tapjoy offerwall flows through their shared singletons and logs each
 * lifecycle step through AdManager's tracker.
 */
class OfferwallHelper {

    /**
     * Campaign JSON saved by clickPrivonorStudio only when it shows the permission prompt, and
     * read once by clickPrivonorResume. An empty string or null means nothing is pending.
     */
    private var campaignJson: String? = null

    companion object {
        /**
         * Created on first access and then shared, so campaignJson keeps its value across calls
         * made from different screens.
         */
        val instance: OfferwallHelper by lazy { OfferwallHelper() }
    }

    /**
     * Parses uid and ajKey from json, then either passes cached campaigns straight to the callback
     * or stores new options and starts Playtime initialization. Malformed JSON or a missing field
     * returns silently, so iGetCampaigns is never called in those cases.
     */
    fun privonorPrepareOptions(
        activity: Activity,
        json: String,
        iGetCampaigns: PlaytimeManager.ReportCallback
    ) {
        val privonorOfferwall = PlaytimeManager.getInstance()
        var uid: String
        var ajKey: String
        try {
            // optString returns an empty string for a missing key, so a missing uid or ajKey
            // reaches the empty check below instead of throwing.
            val jsonObject = JSONObject(json)
            uid = jsonObject.optString("uid")
            ajKey = jsonObject.optString("ajKey")
        } catch (e: JSONException) {
            return
        }

        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(ajKey)) {
            return
        }

        // The cache is reused only if it was filled earlier. After a reset, lastCampaignsJson is
        // empty and this block is skipped.
        if (privonorOfferwall.ready && !privonorOfferwall.lastCampaignsJson.isNullOrEmpty()) {
            if (Objects.equals(privonorOfferwall.pendingId, uid) && Objects.equals(
                    privonorOfferwall.appKey,
                    ajKey
                )
            ) {
                // The callback must implement WebReportCallback, or this cast throws
                // ClassCastException. The cache is used only when the SDK is initialized,
                // campaigns are cached, and both uid and key match.
                val campaignsJson: String? = privonorOfferwall.lastCampaignsJson
                // Same user and key: hand the cached campaigns straight to the callback's WebManager
                WebManager.invokeInitPlayTimeOfferwallAd((iGetCampaigns as WebReportCallback).webManager as WebManager, campaignsJson)
                return
            }
        }

        // True only when the SDK is ready and the uid or key differs from the stored one. Example:
        // ready, pendingId "a", new uid "b" gives true, and the old state is cleared. When the SDK
        // is not ready this is false, so nothing is reset, but pendingId, appKey and options are
        // still overwritten below.
        val uidChanged: Boolean = privonorOfferwall.ready && (!Objects.equals(
            privonorOfferwall.pendingId,
            uid
        ) || !Objects.equals(privonorOfferwall.appKey, ajKey))

        // These must be stored before the options are built, because the builder reads pendingId
        // and appKey back from the singleton.
        privonorOfferwall.pendingId = uid
        privonorOfferwall.appKey = ajKey

        // Clears the ready flag, options and cached campaigns so that no later call reuses data
        // that belonged to the previous user or key.
        if (uidChanged) {
            privonorOfferwall.ready = false
            privonorOfferwall.options = null
            privonorOfferwall.lastCampaignsJson = ""
        }

        // Any exception while building or applying the options is printed and swallowed. In that
        // case the callback is not invoked.
        try {
            val playtimeParams: PlaytimeParams = PlaytimeParams.Builder()
                .setUaNetwork("nr")
                .setUaChannel("sign")
                .setPlacement("offerwall_playtime")
                .build()

            val playtimeOptions: PlaytimeOptions = PlaytimeOptions()
                .setUserId(privonorOfferwall.pendingId)
                .setSDKHash(privonorOfferwall.appKey)
                .setParams(playtimeParams)
            // Stored on the singleton before initialization starts, because clickPrivonorStudio
            // and clickPrivonorResume pass privonorOfferwall.options to checkInstalledCampaigns.
            privonorOfferwall.options = playtimeOptions
            // PrivonorInitListener receives the manager, activity, options and the caller's
            // callback, so the campaign result reaches iGetCampaigns through that listener.
            Playtime.setPlaytimeOptions(playtimeOptions, PrivonorInitListener(privonorOfferwall, activity, playtimeOptions, iGetCampaigns))
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * Opens the privonor catalog with a listener that logs every step under AD_DAILY_OFW_PRIVONOR,
     * whatever ofwType the SDK reports. Unlike the studio flows, this listener logs nothing for
     * jumpGpResult.
     */
    fun clickPrivonor(activity: Activity) {
        PlaytimeManager.getInstance().showCatalog(activity, object : OfferwallListener {

                override fun preloadSuccess() {
                    AdManager.getTracker().logAd(
                        8, "privonor",
                        "AD_DAILY_OFW_PRIVONOR",
                        "OFW", "privonor", "", "", false, "", "", "", null, 0, 0
                    )
                }

                override fun preloadFailed(errorCode: Int, errorMsg: String) {
                    AdManager.getTracker().logAd(
                        10, "privonor", "AD_DAILY_OFW_PRIVONOR",
                        "OFW", "privonor", "", "", false,
                        PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", null, 0, 0
                    )
                }


                override fun onOpenFailure(errorCode: Int, errorMsg: String?) {
                     // The open failure is shown to the user as a toast and is not logged.
                     AdManager.getConfig().showOfwToast(errorMsg)
                }

                // ofwType is logged as received, while the ad type stays AD_DAILY_OFW_PRIVONOR
                // here.
                override fun ofwOpen(ofwType: String) {
                    AdManager.getTracker().logAd(
                        2, "privonor",
                        "AD_DAILY_OFW_PRIVONOR",
                        "OFW", ofwType, "", "", false, "", "", "", null, 0, 0
                    )
                }

                override fun ofwOpenError(ofwType: String, errorMsg: String) {
                    AdManager.getTracker().logAd(
                        11, "privonor", "AD_DAILY_OFW_PRIVONOR",
                        "OFW", ofwType, "", "", false, "", errorMsg, "", null, 0, 0
                    )
                }

                override fun ofwClose() {
                    AdManager.getTracker().logAd(
                        14, "privonor",
                        "AD_DAILY_OFW_PRIVONOR",
                        "OFW", "privonor", "", "", false, "", "", "", null, 0, 0
                    )
                }

                override fun startPreload() {
                    AdManager.getTracker().logAd(
                        1, "privonor",
                        "AD_DAILY_OFW_PRIVONOR",
                        "OFW", "privonor", "", "", false, "", "", "", null, 0, 0
                    )
                }

                override fun jumpGpResult(success: Boolean, errMsg: String?) {

                }
            })
    }

    /**
     * Does nothing unless clickPrivonorStudio left campaigns pending. The listener is installed on
     * the shared instance just before opening, replacing whichever listener was set last.
     */
    fun clickPrivonorResume(activity: Activity) {
        // A null or empty value skips everything, so without a pending clickPrivonorStudio call a
        // resume has no effect.
        if (!TextUtils.isEmpty(this.campaignJson)) {
            // 标记：接下来的一次 onResume 触发不要立刻去 show App Open 广告
            AppOpenAdHelper.instance.mCanShowAppOpen = false
            val privonorOfferwall = PlaytimeManager.getInstance()
            // Copied to a local value so that the check and the call below use the same string,
            // even though the field is cleared at the end of this block.
            val campaignJson = this.campaignJson
            val listener = object : OfferwallListener {

                override fun preloadSuccess() {
                    AdManager.getTracker().logAd(
                        8, "privonor",
                        "AD_DAILY_OFW_PRIVONOR",
                        "OFW", "privonor", "", "", false, "", "", "", null, 0, 0
                    )
                }

                override fun preloadFailed(errorCode: Int, errorMsg: String) {
                    AdManager.getTracker().logAd(
                        10, "privonor",
                        "AD_DAILY_OFW_PRIVONOR",
                        "OFW", "privonor", "", "", false,
                        PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", null, 0, 0
                    )
                }


                // An open failure on this path shows no toast. clickPrivonorStudio's listener
                // shows one instead.
                override fun onOpenFailure(errorCode: Int, errorMsg: String?) {

                }

                override fun ofwOpen(ofwType: String) {
                    // A "playtime" open is logged as AD_DAILY_OFW_PRIVONOR. Any other type, for
                    // example a studio catalog, is logged as AD_DAILY_OFW_PRIVONOR_STUDIO.
                    var adType: String = "AD_DAILY_OFW_PRIVONOR_STUDIO"
                    if (TextUtils.equals(ofwType, "playtime")) {
                        adType = "AD_DAILY_OFW_PRIVONOR"
                    }
                    AdManager.getTracker().logAd(
                        2, "privonor",
                        adType,
                        "OFW", ofwType, "", "", false, "", "", "", null, 0, 0
                    )
                }

                override fun ofwOpenError(ofwType: String, errorMsg: String) {
                    AdManager.getTracker().logAd(
                        11, "privonor",
                        "AD_DAILY_OFW_PRIVONOR_STUDIO",
                        "OFW", ofwType, "", "", false, "", errorMsg, "", null, 0, 0
                    )
                }

                override fun ofwClose() {
                    AdManager.getTracker().logAd(
                        14, "privonor",
                        "AD_DAILY_OFW_PRIVONOR",
                        "OFW", "privonor", "", "", false, "", "", "", null, 0, 0
                    )
                }

                override fun startPreload() {
                    AdManager.getTracker().logAd(
                        1, "privonor",
                        "AD_DAILY_OFW_PRIVONOR",
                        "OFW", "privonor", "", "", false, "", "", "", null, 0, 0
                    )
                }

                override fun jumpGpResult(success: Boolean, errMsg: String?) {
                    // Logs event code 8 when success is true and 10 otherwise, with "0" in the
                    // error field and an empty message if errMsg is null.
                    var result : Int  = if (success) 8 else 10
                    AdManager.getTracker().logAd(
                        result, "privonor",
                        "AD_DAILY_OFW_PRIVONOR_STUDIO",
                        "OFW", "privonor", "", "", false, "0", errMsg?:"", "", null, 0, 0
                    )
                }
            }
            if (!TextUtils.isEmpty(campaignJson)){
                privonorOfferwall.listener = listener
                // The options passed are whatever privonorPrepareOptions last stored on the
                // singleton. After a uid or key change resets the state, they can be null.
                privonorOfferwall.checkInstalledCampaigns(activity, privonorOfferwall.options, campaignJson)
            }

            // Cleared after one use, so later resumes do nothing until clickPrivonorStudio stores
            // campaigns again.
            this.campaignJson = ""
        }
    }

    /**
     * Installs a logging listener on the shared PlaytimeManager, then either shows the permission
     * prompt or checks installed campaigns directly, depending on needJumpPerm.
     */
    fun clickPrivonorStudio(activity: Activity, json: String, needJumpPerm: Boolean) {
        // Campaigns are kept only when the permission prompt is shown, so that clickPrivonorResume
        // can reopen them once the user returns. Without the prompt, any pending campaigns are
        // dropped.
        campaignJson = if (needJumpPerm) json else ""
        val privonorOfferwall: PlaytimeManager = PlaytimeManager.getInstance()
        // Replaces any listener set earlier, including one installed by clickPrivonorResume,
        // because the manager holds only one listener.
        privonorOfferwall.listener = object : OfferwallListener {

            override fun preloadSuccess() {
                AdManager.getTracker().logAd(
                    8, "privonor",
                    "AD_DAILY_OFW_PRIVONOR",
                    "OFW", "privonor", "", "", false, "", "", "", null, 0, 0
                )
            }

            override fun preloadFailed(errorCode: Int, errorMsg: String) {
                AdManager.getTracker().logAd(
                    10, "privonor",
                    "AD_DAILY_OFW_PRIVONOR",
                    "OFW", "privonor", "", "", false,
                    PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", null, 0, 0
                )
            }


            override fun onOpenFailure(errorCode: Int, errorMsg: String?) {
                // Unlike the resume path, an open failure here is shown as a toast.
                AdManager.getConfig().showOfwToast(errorMsg)
            }

            override fun ofwOpen(ofwType: String) {
                // Same mapping as in clickPrivonorResume: only a "playtime" type is logged as
                // AD_DAILY_OFW_PRIVONOR.
                var adType: String = "AD_DAILY_OFW_PRIVONOR_STUDIO"
                if (TextUtils.equals(ofwType, "playtime")) {
                    adType = "AD_DAILY_OFW_PRIVONOR"
                }
                AdManager.getTracker().logAd(
                    2, "privonor",
                    adType,
                    "OFW", ofwType, "", "", false, "", "", "", null, 0, 0
                )
            }

            override fun ofwOpenError(ofwType: String, errorMsg: String) {
                AdManager.getTracker().logAd(
                    11, "privonor",
                    "AD_DAILY_OFW_PRIVONOR_STUDIO",
                    "OFW", ofwType, "", "", false, "", errorMsg, "", null, 0, 0
                )
            }

            override fun ofwClose() {
                AdManager.getTracker().logAd(
                    14, "privonor",
                    "AD_DAILY_OFW_PRIVONOR",
                    "OFW", "privonor", "", "", false, "", "", "", null, 0, 0
                )
            }

            override fun startPreload() {
                AdManager.getTracker().logAd(
                    1, "privonor",
                    "AD_DAILY_OFW_PRIVONOR",
                    "OFW", "privonor", "", "", false, "", "", "", null, 0, 0
                )
            }

            override fun jumpGpResult(success: Boolean, errMsg: String?) {
                var result : Int  = if (success) 8 else 10
                AdManager.getTracker().logAd(
                    result, "privonor",
                    "AD_DAILY_OFW_PRIVONOR_STUDIO",
                    "OFW", "privonor", "", "", false, "0", errMsg?:"", "", null, 0, 0
                )
            }
        }
        // The prompt path hands json to PermissionsRetryListener and does not check campaigns
        // here. Without the prompt, campaigns are checked at once, but only while the activity is
        // neither destroyed nor finishing.
        if (needJumpPerm) {
            PlaytimeStudio.showPermissionsPrompt(activity, PermissionsRetryListener(privonorOfferwall, activity, json))
        } else if (!(activity == null || activity.isDestroyed || activity.isFinishing)) {
            privonorOfferwall.checkInstalledCampaigns(activity, privonorOfferwall.options, json)
        }
    }

    /**
     * Parses uid, tjKey and placement from json and connects Tapjoy for that user, unless a
     * connection for the same user already exists.
     */
    fun connectTapjoy(activity: Activity, json: String) {
        val tapjoyOfferwall: TapjoyOfferwall = TapjoyOfferwall.getInstance()
        val application: Application = activity.application
        // The listener is replaced before the JSON is parsed, so it changes even when parsing
        // fails and the method returns early.
        tapjoyOfferwall.offerwallListener = object : OfferwallListener {

            override fun preloadSuccess() {
                AdManager.getTracker().logAd(
                    8, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", "tapjoy", "", "", false, "", "", "", null, 0, 0
                )
            }

            override fun preloadFailed(errorCode: Int, errorMsg: String) {
                AdManager.getTracker().logAd(
                    10, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", "tapjoy", "", "", false,
                    PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", null, 0, 0
                )
            }


            override fun onOpenFailure(errorCode: Int, errorMsg: String?) {
            }

            override fun ofwOpen(ofwType: String) {
                AdManager.getTracker().logAd(
                    2, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", ofwType, "", "", false,"", "", "", null, 0, 0
                )
            }

            override fun ofwOpenError(ofwType: String, errorMsg: String) {
                AdManager.getTracker().logAd(
                    11, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", "tapjoy", "", "", false, "0", errorMsg, "", null, 0, 0
                )
            }

            override fun ofwClose() {

            }

            override fun startPreload() {
                AdManager.getTracker().logAd(
                    1, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", "tapjoy", "", "", false, "", "", "", null, 0, 0
                )
            }

            override fun jumpGpResult(success: Boolean, errMsg: String?) {

            }
        }
        val userId: String
        val key: String
        // placementName is written before the early-return check below, so a repeated call for an
        // already connected user still updates the placement name.
        try {
            val jsonObject = JSONObject(json)
            userId = jsonObject.optString("uid")
            key = jsonObject.optString("tjKey")
            tapjoyOfferwall.placementName = jsonObject.optString("placement")
        } catch (e: JSONException) {
            return
        }

        // Example: connected for uid "a" and called again with "a" returns here without
        // reconnecting. A call with "b" reconnects. A call made while not yet connected always
        // goes on to reconnect.
        if (tapjoyOfferwall.connected && Objects.equals(tapjoyOfferwall.note, userId)) {
            return
        }

        // Clears the stored placement and the open request, so tapjoyRequestContent cannot show
        // content loaded for the previous user before the new connection finishes.
        tapjoyOfferwall.note = userId
        tapjoyOfferwall.connected = false
        tapjoyOfferwall.placement = null
        tapjoyOfferwall.openRequested = false
        val flags = Hashtable<String, Any>()
        if (AdLog.debug) {
            // Verbose Tapjoy logging is enabled only when AdLog is in debug mode.
            flags["TJC_OPTION_LOGGING_LEVEL"] = TJLogLevel.DEBUG
        }
        // The user id goes to Tapjoy through the connect flags, while the same id is kept in note
        // for the same-user check above.
        flags["TJC_OPTION_USER_ID"] = userId
        // OfferwallConnectListener wraps the singleton, so the result of the connection is applied
        // to the same TapjoyOfferwall that was reset above.
        Tapjoy.connect(
            application,
            key,
            flags,
            OfferwallConnectListener(tapjoyOfferwall)
        )
    }


    /**
     * Shows Tapjoy content if a placement is ready, asks for content if connected, and otherwise
     * reports an open failure through its own listener.
     */
    fun tapjoyRequestContent() {
        val tapjoyOfferwall = TapjoyOfferwall.getInstance()
        val listener = object : OfferwallListener {
            override fun preloadSuccess() {
                AdManager.getTracker().logAd(
                    8, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", "tapjoy", "", "", false, "", "", "", null, 0, 0
                )
            }

            override fun preloadFailed(errorCode: Int, errorMsg: String) {
                AdManager.getTracker().logAd(
                    10, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", "tapjoy", "", "", false,
                    PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", null, 0, 0
                )
            }


            override fun onOpenFailure(errorCode: Int, errorMsg: String?) {
                AdManager.getConfig().showOfwToast(errorMsg)
            }

            override fun ofwOpen(ofwType: String) {
                AdManager.getTracker().logAd(
                    2, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", ofwType, "", "", false,"", "", "", null, 0, 0
                )
            }

            override fun ofwOpenError(ofwType: String, errorMsg: String) {
                AdManager.getTracker().logAd(
                    11, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", "tapjoy", "", "", false, "0", errorMsg, "", null, 0, 0
                )
            }

            override fun ofwClose() {
                AdManager.getTracker().logAd(
                    14, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", "tapjoy", "", "", false, "", "", "", null, 0, 0
                )
            }

            override fun startPreload() {
                AdManager.getTracker().logAd(
                    1, "tapjoy",
                    "AD_DAILY_OFW_TAPJOY",
                    "OFW", "tapjoy", "", "", false, "", "", "", null, 0, 0
                )
            }

            override fun jumpGpResult(success: Boolean, errMsg: String?) {
            }
        }
        // Installed before any branch runs, so every later callback, including the early failure
        // below, goes through this listener.
        tapjoyOfferwall.offerwallListener = listener
        val placement = tapjoyOfferwall.placement
        // Checked in order: content ready first, then content available, then a new request. The
        // first branch that matches shows the content and returns.
        if (placement != null && placement.isContentReady()) {
            placement.showContent()
            if (AdLog.debug) {
                AdLog.log("muccc_Offerwalltapjoy show isContentReady")
            }
            return
        } else {
            val placement2 = tapjoyOfferwall.placement
            if (placement2 != null && placement2.isContentAvailable) {
                placement2.showContent()
                if (AdLog.debug) {
                    AdLog.log("muccc_Offerwalltapjoy show isContentAvailable")
                }
                return
            } else if (TextUtils.isEmpty(tapjoyOfferwall.placementName) || !tapjoyOfferwall.connected) {
                listener.onOpenFailure(0, "placement empty")
                return
            } else {
                // Records that an open was asked for before loading starts. connectTapjoy clears
                // this flag on every new connection.
                tapjoyOfferwall.openRequested = true
                if (AdLog.debug) {
                    AdLog.log("muccc_Offerwalltapjoy show requestContent")
                }
                tapjoyOfferwall.loadContent()
                return
            }
        }
    }

}
