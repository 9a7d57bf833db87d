/*
 * Implements the ad module's IAdTracker by forwarding ad events to host analytics. The four log
 * methods all pass their data to EventLogger.logAdInfo. Each one places its own extra fields in
 * the call and fills the remaining slots with 0, 0.0 or empty strings. The spot, dialog and
 * init-time events build small maps and send them to BigDataReporter, SensorLog or
 * EventLogger.out. Revenue events for AdMob and MAX are handed to background tasks. No state is
 * held between calls.
 */
package ea

import app.analytics.AdmobRevenueTask
import app.analytics.BigDataReporter
import app.analytics.EventLogger
import app.analytics.AppLovinRevenueTask
import android.text.TextUtils
import com.ixtarex.buenovela.log.SensorLog
import com.lib.admanager.contract.IAdTracker
import app.network.ThreadPools

/**
 * 【广告管理器】SDK IAdTracker 的宿主实现 —— 将广告生命周期事件转发至应用的大数据上报、
 * SensorLog 埋点以及 Facebook 事件上报中
 */
class AdTrackerImpl : IAdTracker {

    override fun logAd(
        contentType: Int, mediation: String, position: String,
        adStyle: String, adId: String, adSource: String,
        respondId: String, adLoadState: Boolean, errorCode: String,
        errorMsg: String, bookId: String, additionalParams: HashMap<String, Any>?,
        maxPoolCount: Int, placementSequence: Int
    ) {
        // Plain load or show event: revenue is 0.0 and the description and price-type strings are
        // empty; only the pool count and placement sequence are added.
        EventLogger.logAdInfo(
            contentType, mediation, position, adStyle, adId,
            adSource, respondId, adLoadState, errorCode, errorMsg,
            bookId, additionalParams, 0.0, "", 0,
            0, "", 0, maxPoolCount, placementSequence
        )
    }

    override fun logAdCompare(
        contentType: Int, mediation: String, position: String,
        adStyle: String, adId: String, adSource: String,
        respondId: String, adLoadState: Boolean, errorCode: String,
        errorMsg: String, bookId: String, tracksMap: HashMap<String, Any>,
        adPurchaseCountry: Double, prc_type: String, maxPoolCount: Int, placementSequence: Int
    ) {
        // Same as logAd, but it also carries the tracks map, the adPurchaseCountry value and
        // prc_type.
        EventLogger.logAdInfo(
            contentType, mediation, position, adStyle, adId,
            adSource, respondId, adLoadState, errorCode, errorMsg,
            bookId, tracksMap, adPurchaseCountry, "", 0,
            0, prc_type, 0, maxPoolCount, placementSequence
        )
    }

    override fun logAdVirt(
        contentType: Int, mediation: String, position: String,
        adStyle: String, adId: String, adSource: String,
        respondId: String, adLoadState: Boolean, errorCode: String,
        errorMsg: String, bookId: String, tracksMap: HashMap<String, Any>,
        maxPoolCount: Int, placementSequence: Int, statusDesc: Int, positionIndex: Int
    ) {
        // Virtual-slot variant that adds statusDesc and positionIndex to the forwarded arguments
        // and carries no revenue value.
        EventLogger.logAdInfo(
            contentType, mediation, position, adStyle, adId,
            adSource, respondId, adLoadState, errorCode, errorMsg,
            bookId, tracksMap, 0.0, "", maxPoolCount,
            placementSequence, "", 0, statusDesc, positionIndex
        )
    }

    override fun logAdRev(
        contentType: Int, mediation: String, position: String,
        adStyle: String, adId: String, adSource: String,
        respondId: String, adLoadState: Boolean, errorCode: String,
        errorMsg: String, bookId: String, tracksMap: HashMap<String, Any>,
        adPurchaseCountry: Double, desc: String, maxPoolCount: Int, placementSequence: Int, nsSource: Int
    ) {
        // Revenue variant that forwards adPurchaseCountry, desc and nsSource along with the pool
        // count and placement sequence.
        EventLogger.logAdInfo(
            contentType, mediation, position, adStyle, adId,
            adSource, respondId, adLoadState, errorCode, errorMsg,
            bookId, tracksMap, adPurchaseCountry, desc, 0,
            0, "", maxPoolCount, placementSequence, nsSource
        )
    }

    override fun adVirtSpot(spotType: Int, adId: String, adStyle: String) {
        val params = HashMap<String, Any>()
        params["type"] = spotType
        // ad_id is left out entirely when it is empty, so the event never carries a blank id.
        if (!TextUtils.isEmpty(adId)) {
            params["ad_id"] = adId
        }
        params["ad_style"] = adStyle
        // The same spot event goes to both the big-data reporter and SensorLog.
        BigDataReporter.getInstance().logEvent("advirtspot", params)
        SensorLog.getInstance().adVirtSpot(spotType, adId, adStyle)
    }

    override fun adIdStatus(position: String, adId: Int, startTime: Int) {
        // 不做处理
    }

    override fun logAdmobAds(style: String, spotId: Int, adSource: String, adId: String, adPoolCount: Double) {
        // The AdMob revenue task is queued through ThreadPools.executeBackground instead of
        // running on the caller's thread.
        ThreadPools.executeBackground(
            AdmobRevenueTask(adSource, spotId, style, adId, adPoolCount)
        )
    }

    override fun logMaxAds(adSource: String, adId: String, adLatency: Double, displayName: String) {
        // Any exception thrown while queueing the MAX revenue task is caught and dropped, so
        // tracking never throws back into the ad module.
        try {
            ThreadPools.executeBackground(
                AppLovinRevenueTask(adSource, displayName, adLatency, adId)
            )
        } catch (_: Exception) {
        }
    }

    override fun logBrDialog(dialogStatus: Int, buttonId: Int) {
        // imp holds the dialog status and status holds the button id; the same map is sent to both
        // reporters under the event name adcp.
        val params = HashMap<String, Any?>()
        params["imp"] = dialogStatus
        params["status"] = buttonId
        BigDataReporter.getInstance().logEvent("adcp", params)
        SensorLog.getInstance().logEvent("adcp", params)
    }

    override fun logMaxAdInitTime(time: Long) {
        val eventMap = HashMap<String, Any>()
        // Init time is reported under maxAdInitTime through EventLogger.out only, not through the
        // big-data reporter.
        eventMap["max_ad_init_time"] = time
        EventLogger.out("maxAdInitTime", eventMap)
    }
}
