/*
 * Collects analytics events (exposures, clicks, custom events, page views, book and deeplink
 * events), turns each into a JSON form post and sends it over HTTP from a small pool of background
 * workers. Public logging methods post their work to the BnLog handler. There, buildCommonParams
 * adds device, user and attribution fields, and enqueueLog serializes the map into a LogEntry on
 * the shared priority queue. Three LogWorker runnables take entries and post them to the main log
 * host. A failed entry is retried once on the backup host, and after a second failure it is handed
 * to GroupLogReporter. The singleton from getInstance owns the queue, the HTTP client and the
 * exposure hash set, while the companion holds the session ID that refreshSession renews and
 * copies into HTTP headers.
 */
package app.analytics

import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.attribution.AttributionManager
import w9.HttpConfig
import com.google.gson.reflect.TypeToken
import da.MemberManager
import app.network.ThreadPools
import com.lib.http.HttpGlobal
import app.report.GroupLogReporter
import app.reader.settings.BackgroundLogger
import app.startup.StartupState
import app.util4.AppLogger
import app.util4.DeviceInfo2
import app.util4.DeviceInfoUtils
import app.util4.GsonUtils
import app.util4.LanguageUtils
import app.util4.UserPrefs
import com.ixtarex.buenovela.config.Global
import com.ixtarex.buenovela.db.DBUtils
import com.ixtarex.buenovela.log.NRDNS
import com.ixtarex.buenovela.log.SensorLog
import com.ixtarex.buenovela.utils.ALog
import com.ixtarex.buenovela.utils.TimeUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import java.io.IOException
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 大数据埋点
 */

class BigDataReporter {

    var enabled: Boolean = false

    // 曝光去重
    val exposedHashes = HashSet<Int>()

    // 上报失败计数
    val failCount = AtomicInteger(0)

    // 上报成功计数
    val successCount = AtomicInteger(0)

    // 日志队列
    val logQueue = LogQueue()

    /**
     * Built once in init and shared by all three workers, each of which calls it synchronously.
     */
    val httpClient: OkHttpClient

    /**
     * The logging methods post their map building to this object's handler, so preference reads,
     * device reads and the book lookup run on that thread instead of the caller's.
     */
    val mainHandler: BackgroundLogger

    @JvmField
    var pendingId: String? = null
    var lastTime: Long = 0

    // 日志条目
    inner class LogEntry : Comparable<Any> {
        /**
         * Event tag from enqueueLog (102, 103 or 104). Tag 104 selects the clientlog_bgdj.php
         * endpoint, and any other value selects clientlogpd.php.
         */
        var type: Int = 0
        var json: String? = null
        /**
         * Number of failed attempts so far: 0 posts to the main host, 1 posts to the backup host,
         * and reaching 2 ends retries.
         */
        var retryCount: Int = 0
        /**
         * Set equal to type by enqueueLog, so the queue orders entries by tag.
         */
        var priority: Int = 0

        /**
         * Orders entries ascending by priority, and PriorityBlockingQueue hands out the smallest
         * first. So a 102 click leaves before a 103 event, which leaves before a 104 exposure, and
         * entries of equal priority have no set order. The cast throws if an entry is ever
         * compared with another type.
         */
        override fun compareTo(other: Any): Int {
            return priority - (other as LogEntry).priority
        }
    }

    // 日志队列
    inner class LogQueue {
        /**
         * Unbounded, so put never blocks; all three workers take from it, and failed entries are
         * put back into it.
         */
        val queue = PriorityBlockingQueue<LogEntry>()

        /**
         * Three workers drain the queue in parallel, each a Runnable with its own running flag.
         */
        val workers = Array(3) { i ->
            LogWorker("work:$i")
        }

        /**
         * Starts any stopped worker before adding the entry, so an entry queued after a worker has
         * died still gets a consumer. Each call builds a fresh entry with retryCount 0.
         */
        fun put(type: Int, json: String?, priority: Int) {
            this.startWorkers()
            val entry = LogEntry()
            entry.retryCount = 0
            entry.type = type
            entry.json = json
            entry.priority = priority
            queue.put(entry)
        }

        /**
         * Checks running once without a lock and again under the LogQueue lock, so two concurrent
         * puts do not submit the same worker twice. The flag is set only after ThreadPools.execute
         * returns.
         */
        private fun startWorkers() {
            for (i in 0..<3) {
                val worker = workers[i]
                if (!worker.running) {
                    synchronized(this) {
                        if (!worker.running) {
                            ThreadPools.execute(worker)
                            worker.running = true
                        }
                    }
                }
            }
        }

        /**
         * Loops on the shared queue. running stays true while it loops and is cleared only when an
         * exception leaves the loop, after which the next put submits it again.
         */
        inner class LogWorker(val workerName: String) : Runnable {
            @Volatile
            var running: Boolean = false

            override fun run() {
                try {
                    var entry: LogEntry
                    // take() blocks until an entry arrives and never yields null, so this loop
                    // ends only when the thread is interrupted or an exception escapes it.
                    while ((queue.take().also { entry = it }) != null) {
                        // The first attempt (retryCount 0) goes to the main log host and every
                        // retry goes to the backup host, unless the override below applies.
                        var hiveUrl = "https://log.reader-app.example/"
                        if (entry.retryCount > 0) {
                            hiveUrl = "https://log-backup.reader-app.example/"
                        }
                        // The base-URL setting, when set, takes the place of both log hosts.
                        if (!TextUtils.isEmpty(Global.customBaseUrl)) {
                            hiveUrl = Global.customBaseUrl
                        }
                        // Exposures (type 104) go to clientlog_bgdj.php, while clicks and custom
                        // events go to clientlogpd.php. Example: a retried 103 event posts to the
                        // backup host plus clientlogpd.php.
                        val url = hiveUrl + (if (entry.type != 104) "clientlogpd.php" else "clientlog_bgdj.php")

                        try {
                            // The whole serialized map travels as one form field named json.
                            val formBody = FormBody.Builder()
                                .add("json", entry.json!!)
                                .build()

                            val request = Request.Builder()
                                .url(url)
                                .post(formBody)
                                .build()
                            // Runs the call synchronously on this worker thread through Firebase
                            // Performance's OkHttp wrapper. An IOException lands in the catch
                            // below, and any other exception ends the worker through the outer
                            // catch.
                            val response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
                            // Only the status is used, so the response is closed at once without
                            // reading the body.
                            response.close()
                            if (response.isSuccessful) {
                                // incrementAndGet runs on every success because it is the left
                                // operand. A retry-success report follows only among the first
                                // four successes overall, and only if this entry had failed
                                // before.
                                if (successCount.incrementAndGet() < MAX_COUNT && entry.retryCount > 0) {
                                    SensorLog.getInstance().logHiveRetrySuccess(response.code, entry.retryCount)
                                }
                                if (AppLogger.debugEnabled) {
                                    AppLogger.logError("BnLog post log success:(" + workerName + ")" + "  打点地址：" + url + "  打点内容：： " + entry.json)
                                }
                                // A success skips the failure logging and retry bookkeeping below.
                                continue
                            } else {
                                // HTTP error status, reported with the response code and message
                                // for the first four failures only.
                                if (failCount.incrementAndGet() < MAX_COUNT) {
                                    SensorLog.getInstance().logHiveFail(response.code, entry.retryCount, response.message)
                                }
                            }
                        } catch (e: IOException) {
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("BnLog post log failure: IOException --> " + e.message)
                            }
                            // Network failure, reported with code -1 for the first four failures
                            // only.
                            if (failCount.incrementAndGet() < MAX_COUNT) {
                                SensorLog.getInstance().logHiveFail(-1, entry.retryCount, e.message)
                            }
                        }
                        if (AppLogger.debugEnabled) {
                            AppLogger.logError("BnLog post log failure:(" + workerName + ")[" + entry.retryCount + "]" + "  打点地址：" + url + "  打点内容：： " + entry.json)
                        }

                        // 未超过重试次数则重新入队
                        if (++entry.retryCount < 2) {
                            // Re-queued with its old priority, so it can wait behind entries of
                            // smaller priority that were queued in the meantime.
                            queue.put(entry)
                        } else if (entry.retryCount == 2) {
                            // After the second failed attempt the JSON is parsed back into a map
                            // and handed to GroupLogReporter along with its type. A parse error
                            // here ends the worker through the outer catch.
                            val map = GsonUtils.fromJson(
                                entry.json,
                                object : TypeToken<HashMap<String, Any?>>() {}.type
                            ) as HashMap<String, Any?>
                            // Events named jkcw or csbyym are dropped instead. Only custom events
                            // (tag 103) put an event key at the top level, so clicks and exposures
                            // always reach GroupLogReporter.
                            if (map["event"] != "jkcw" && map["event"] != "csbyym") {
                                GroupLogReporter.getInstance().enqueueEvents(map, entry.type)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception other than the per-request IOException lands here. Clearing
                    // running lets startWorkers submit this worker again on the next put.
                    e.printStackTrace()
                    synchronized(this) {
                        running = false
                    }
                }
            }
        }
    }

    /**
     * 推荐位/全局曝光
     */
    fun logExposure(
        origin: String?,
        action: String?,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnId: String?,
        columnName: String?,
        columnPos: String?,
        contentId: String?,
        contentName: String?,
        contentPos: String?,
        contentType: String?,
        triggerTime: String?,
        pageName: String?,
        bookId: String?
    ) {
        // Forwards with an empty content source and empty model, rec, log, exp, promotion and ext
        // values. As a result, ext parsing is skipped and promotion_type becomes "0".
        logItemExposure(
            origin,
            action,
            channelId,
            channelName,
            channelPos,
            columnId,
            columnName,
            columnPos,
            contentId,
            contentName,
            contentPos,
            contentType,
            "",
            triggerTime,
            pageName,
            bookId,
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }

    /**
     * 渠道物料曝光
     */
    fun logItemExposure(
        origin: String?,
        action: String?,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnId: String?,
        columnName: String?,
        columnPos: String?,
        contentId: String?,
        contentName: String?,
        contentPos: String?,
        contentType: String?,
        cSource: String?,
        triggerTime: String?,
        pageName: String?,
        bookId: String?,
        modelId: String?,
        recId: String?,
        logId: String?,
        expId: String?,
        promotionType: String?,
        ext: String?
    ) {
        // Fields read out of ext; each stays empty when ext is empty.
        var confId = ""
        var groupId = ""
        var groupName = ""
        var userSetId = ""
        var userSetName = ""
        var resourceId = ""
        var resourceName = ""
        if (!TextUtils.isEmpty(ext)) {
            try {
                // ext must hold a JSON object, which Gson reads into a HashMap. If parsing or a
                // read throws, fields read before the throw keep their values and resourceName is
                // reset to empty.
                val extMap = Gson().fromJson(ext, HashMap::class.java) as HashMap<String?, Any?>?
                confId = ReportParams.getStringParam("conf_id", extMap)
                groupId = ReportParams.getStringParam("group_id", extMap)
                groupName = ReportParams.getStringParam("group_name", extMap)
                userSetId = ReportParams.getStringParam("user_set_id", extMap)
                userSetName = ReportParams.getStringParam("user_set_name", extMap)
                resourceId = ReportParams.getStringParam("resource_id", extMap)
                resourceName = ReportParams.getStringParam("resource_name", extMap)
            } catch (e: Exception) {
                e.printStackTrace()
                resourceName = ""
            }
        }
        // Only action "2" passes the full field set, including the values taken from ext, to
        // ReportParams.setAdEventParams.
        if ("2" == action) {
            ReportParams.setAdEventParams(
                origin,
                channelId,
                channelName,
                channelPos,
                columnId,
                columnName,
                columnPos,
                contentId,
                contentName,
                contentPos,
                contentType,
                cSource,
                triggerTime,
                modelId,
                recId,
                logId,
                expId,
                ext,
                confId,
                groupId,
                groupName,
                userSetId,
                userSetName,
                resourceId,
                resourceName
            )
        }
        // A null or empty promotionType becomes "0" for the sign, the debug line and the posted
        // params. SensorLog below still receives the raw promotionType.
        val promotion: String? = if (TextUtils.isEmpty(promotionType)) "0" else promotionType

        // The dedup key joins sixteen values with dashes and leaves out pageName, bookId,
        // triggerTime, recId, cSource and ext. So two exposures that differ only in trigger time
        // count as one. Example: origin "home", action "1", promotion "0" and all else empty gives
        // "home-1", then fourteen dashes, then "0".
        val sign = nullToEmpty(origin) + "-" +
                nullToEmpty(action) + "-" +
                nullToEmpty(channelId) + "-" +
                nullToEmpty(channelName) + "-" +
                nullToEmpty(channelPos) + "-" +
                nullToEmpty(columnId) + "-" +
                nullToEmpty(columnName) + "-" +
                nullToEmpty(columnPos) + "-" +
                nullToEmpty(contentId) + "-" +
                nullToEmpty(contentName) + "-" +
                nullToEmpty(contentPos) + "-" +
                nullToEmpty(contentType) + "-" +
                nullToEmpty(modelId) + "-" +
                nullToEmpty(logId) + "-" +
                nullToEmpty(expId) + "-" +
                promotion

        // Only the 32-bit hash is stored, so two different signs that share a hashCode also count
        // as one.
        val hash = sign.hashCode()

        // 去重
        if (exposedHashes.isNotEmpty() && exposedHashes.contains(hash)) {
            // A repeated exposure returns here before SensorLog or the handler sees it.
            return
        }
        // Added before the post is queued, so an identical call made in the meantime is already
        // dropped.
        exposedHashes.add(hash)
        // The SensorLog exposure call runs on the calling thread; only the big-data post below
        // moves to the handler.
        SensorLog.getInstance()
            .itemExposure(
                pageName,
                origin,
                action,
                channelId,
                channelName,
                channelPos,
                columnId,
                columnName,
                columnPos,
                contentId,
                contentName,
                contentPos,
                contentType,
                triggerTime,
                bookId,
                modelId,
                recId,
                logId,
                expId,
                promotionType,
                ext,
                confId,
                groupId,
                groupName,
                userSetId,
                userSetName,
                resourceId,
                resourceName
            )
        // 打点
        mainHandler.handler.post {
            // Debug builds print every field through Log.e; otherwise this is skipped.
            if (ALog.isDebug) {
                val logMsg = "s-logExpo module:" + origin +
                        " action:" + action +
                        " channel_id:" + channelId +
                        " channel_name:" + channelName +
                        " channel_pos:" + channelPos +
                        " column_id:" + columnId +
                        " column_name:" + columnName +
                        " column_pos: " + columnPos +
                        " content_id:" + contentId +
                        " content_name:" + contentName +
                        " content_pos:" + contentPos +
                        " content_type:" + contentType +
                        " trigger_time:" + triggerTime +
                        " promotion_type:" + promotion +
                        " conf_id:" + confId +
                        " group_id:" + groupId +
                        " group_name:" + groupName +
                        " user_set_id:" + userSetId +
                        " user_set_name:" + userSetName +
                        " resource_id:" + resourceId +
                        " resource_name:" + resourceName
                Log.e("BnLog", logMsg)
            }
            // Stays empty for any content type other than BOOK or READER. For those two types it
            // becomes "1" if the local database has the book with isAddBook 1, and "2" otherwise,
            // including when no row is found.
            var isBookShelf = ""
            if (
                TextUtils.equals(contentType, "BOOK") ||
                TextUtils.equals(contentType, "READER")
            ) {
                val book = DBUtils.getBookInstance().findBookInfo(bookId)
                isBookShelf = if (book != null && book.isAddBook == 1) "1" else "2"
            }

            // Each exposure carries tag 104, which also fixes its queue priority and endpoint.
            val params = buildCommonParams()
            params.put("tag", 104)
            params.put("origin", nullToEmpty(origin))
            params.put("action", nullToEmpty(action))
            params.put("channel_id", nullToEmpty(channelId))
            params.put("channel_name", nullToEmpty(channelName))
            params.put("channel_pos", nullToEmpty(channelPos))
            params.put("column_id", nullToEmpty(columnId))
            params.put("column_name", nullToEmpty(columnName))
            params.put("column_pos", nullToEmpty(columnPos))
            params.put("content_id", nullToEmpty(contentId))
            params.put("content_name", nullToEmpty(contentName))
            params.put("content_pos", nullToEmpty(contentPos))
            params.put("content_type", nullToEmpty(contentType))
            params.put("content_source", nullToEmpty(cSource))
            params.put("trigger_time", nullToEmpty(triggerTime))
            params.put("model_id", nullToEmpty(modelId))
            params.put("rec_id", nullToEmpty(recId))
            params.put("log_id", nullToEmpty(logId))
            params.put("exp_id", nullToEmpty(expId))
            params.put("ext", nullToEmpty(ext))
            params.put("is_book_shelf", nullToEmpty(isBookShelf))
            // Uses the defaulted value, so promotion_type is never empty here.
            params.put("promotion_type", promotion)
            params.put("conf_id", confId)
            params.put("group_id", groupId)
            params.put("group_name", groupName)
            params.put("user_set_id", userSetId)
            params.put("user_set_name", userSetName)
            params.put("resource_id", resourceId)
            params.put("resource_name", resourceName)
            // Serialized on this handler thread and queued with priority 104, the last of the
            // three tags to be taken.
            enqueueLog(params, 104)
        }
    }

    /**
     * 页面浏览事件
     */
    fun postLog(pageType: String?, params: HashMap<String, Any?>?) {
        // PageViewTask gets this reporter and runs on the handler thread, not the caller's.
        val task = PageViewTask(this, pageType, params)
        mainHandler.handler.post(task)
    }

    /**
     * 自定义事件
     */
    fun logEvent(event: String?, map: HashMap<*, *>?) {
        mainHandler.handler.post {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("BnLog s-logEvent event:" + event + " map:" + map)
            }
            val params = buildCommonParams()
            // Tag 103. ltime is whole seconds since the epoch, and the caller's map is nested
            // unchanged under the map key.
            params.put("tag", 103)
            params.put("ltime", System.currentTimeMillis() / 1000)
            params.put("event", event)
            params.put("map", map)
            enqueueLog(params, 103)
        }
    }

    /**
     * 点击事件打点
     */
    fun logClickEvent(module: String?, zone: String?, adid: String?, map: HashMap<String, Any?>?) {
        mainHandler.handler.post {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("BnLog vs-logClick module:$module zone:$zone adid:$adid map:$map")
            }

            val params = buildCommonParams()
            // Tag 102 gives clicks the first place in the queue; a null or empty adid is sent as
            // an empty string.
            params.put("tag", 102)
            params.put("ltime", System.currentTimeMillis() / 1000)
            params.put("module", module)
            params.put("zone", zone)
            params.put("adid", nullToEmpty(adid))
            params.put("map", map)

            enqueueLog(params, 102)
        }
    }

    /** The other names callers log a click under; each is logClickEvent. */
    fun report(module: String?, zone: String?, adid: String?, map: HashMap<String, Any?>?) =
        logClickEvent(module, zone, adid, map)

    fun trackEvent(module: String?, zone: String?, adid: String?, map: HashMap<String, Any?>?) =
        logClickEvent(module, zone, adid, map)

    fun logClick(module: String?, zone: String?, adid: String?, map: HashMap<String, Any?>?) =
        logClickEvent(module, zone, adid, map)

    fun logEnterReader(module: String?, zone: String?, adid: String?, map: HashMap<String, Any?>?) =
        logClickEvent(module, zone, adid, map)

    fun logAction(module: String?, zone: String?, adid: String?, map: HashMap<String, Any?>?) =
        logClickEvent(module, zone, adid, map)

    /** The name a screen posts its page view under; the same as postLog. */
    fun report(pageType: String?, params: HashMap<String, Any?>?) = postLog(pageType, params)

    /** The name callers log an exposure under; the same as logExposure. */
    fun reportEvent(
        origin: String?, action: String?, channelId: String?, channelName: String?, channelPos: String?,
        columnId: String?, columnName: String?, columnPos: String?, contentId: String?, contentName: String?,
        contentPos: String?, contentType: String?, triggerTime: String?, pageName: String?, bookId: String?
    ) = logExposure(
        origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId,
        contentName, contentPos, contentType, triggerTime, pageName, bookId
    )

    /** The name callers log an item exposure under; the same as logItemExposure. */
    fun logBookItem(
        origin: String?, action: String?, channelId: String?, channelName: String?, channelPos: String?,
        columnId: String?, columnName: String?, columnPos: String?, contentId: String?, contentName: String?,
        contentPos: String?, contentType: String?, cSource: String?, triggerTime: String?, pageName: String?,
        bookId: String?, modelId: String?, recId: String?, logId: String?, expId: String?,
        promotionType: String?, ext: String?
    ) = logItemExposure(
        origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId,
        contentName, contentPos, contentType, cSource, triggerTime, pageName, bookId, modelId, recId, logId,
        expId, promotionType, ext
    )

    /** The name callers log a book event since start under. */
    fun reportBookOpen(bid: String?, type: String?, shelfDif: String?) = logBookActionSinceStart(bid, type, shelfDif)

    /**
     * Reads the companion's session ID, which is empty only until the first instance's init calls
     * refreshSession.
     */
    fun getBigdataSession(): String = bigdataSession

    /**
     * 深链接参数打点（dbsnr）
     */
    fun logDeeplink(deeplink: String?, paramType: String?) {
        val map = HashMap<String, Any?>()
        map.put("deeplink", deeplink)
        map.put("paramType", paramType)
        // Only paramType "15" adds the attribution fields. lastShownTime is in seconds and is
        // multiplied by 1000 for the formatter, so 120 becomes 120000 ms.
        if (TextUtils.equals(paramType, "15")) {
            val timeStr = TimeUtils.formatDateTimeGmt8(
                AttributionManager.lastShownTime * 1000L
            )
            map.put("is_ct", AttributionManager.launchCount)
            map.put("actual_timestamp", AttributionManager.lastShownTime)
            map.put("ad_click_time", timeStr)
        }
        // Goes through logEvent, so it is queued as a 103 event named dbsnr.
        logEvent("dbsnr", map)

        // Also reported to SensorLog synchronously, together with UserPrefs.isStateActive().
        SensorLog.getInstance().dbsnr(deeplink, paramType, UserPrefs.isStateActive())
    }

    fun enqueueLog(params: HashMap<String, Any?>?, type: Int) {
        // Gson writes nested maps as JSON objects, and a null params map becomes the text null.
        val json = Gson().toJson(params)
        // Priority equals type, so each call site sets both queue order and endpoint with one tag.
        logQueue.put(type, json, type)
    }

    companion object {
        /**
         * Cap on SensorLog reports: once a counter reaches 5, no further reports of that kind are
         * sent.
         */
        const val MAX_COUNT: Int = 5

        // 缓存的session ID
        @JvmField
        var sessionId: String? = null

        // 单例
        @Volatile
        @JvmField
        var instance: BigDataReporter? = null

        /**
         * Session ID sent as bigdata_session in pubmap and as a request header; refreshSession
         * replaces it.
         */
        @JvmField
        var bigdataSession: String = ""

        @JvmField
        var launchTime: Long = 0

        /**
         * Creates a random UUID and stores it. It then writes the UUID into the HttpGlobal headers
         * and into HttpConfig.headers, skipping the latter when that map is null, so later
         * requests and log posts carry the same value.
         */
        @JvmStatic
        fun refreshSession(): String {
            val uuid = UUID.randomUUID().toString()
            bigdataSession = uuid
            HttpGlobal.getInstance().putHeader("bigdataSession", uuid)
            HttpConfig.headers?.put("bigdataSession", uuid)
            return bigdataSession
        }

        /** The other names callers use for refreshSession, logBookActionSinceStart and buildCommonParams. */
        @JvmStatic
        fun renewSession(): String = refreshSession()

        @JvmStatic
        fun logBookStatus(bid: String?, type: String?, shelfDif: String?) = logBookActionSinceStart(bid, type, shelfDif)

        @JvmStatic
        fun baseParams(): HashMap<String, Any?> = buildCommonParams()

        @JvmStatic
        fun getInstance(): BigDataReporter {
            if (instance == null) {
                synchronized(BigDataReporter::class.java) {
                    if (instance == null) {
                        instance = BigDataReporter()
                    }
                }
            }
            return instance!!
        }

        /**
         * Treats null and empty alike, returning "" for both and the value itself otherwise.
         */
        @JvmStatic
        fun nullToEmpty(value: String?): String {
            return if (TextUtils.isEmpty(value)) "" else value!!
        }

        /**
         * 书籍事件打点，时间差取当前时间与 StartupState.startTime 之差
         */
        @JvmStatic
        fun logBookActionSinceStart(bid: String?, type: String?, shelfDif: String?) {
            // Milliseconds since StartupState.startTime, as a decimal string; a start of 1000 and
            // a current time of 4500 give "3500". The deeplink is passed as empty.
            val timeDif = "" + (System.currentTimeMillis() - StartupState.startTime)
            logBookAction(bid, type, StartupState.paramType, timeDif, shelfDif, "")
        }

        /**
         * 书籍事件打点（hwdbs）
         */
        @JvmStatic
        fun logBookAction(
            bid: String?, type: String?, paramType: String?,
            timeDif: String?, shelfDif: String?, deeplink: String?
        ) {
            // The key is built by appending bid, so bid "42" reads sp.sb.open.bid42, and a null
            // bid gives a key ending in null.
            val isOpened = UserPrefs.getBoolean("sp.sb.open.bid$bid", false)
            val params = HashMap<String, Any?>()
            params.put("bid", bid)
            params.put("type", type)
            params.put("paramType", paramType)
            params.put("timeDif", timeDif)
            params.put("shelfDif", shelfDif)
            params.put("isOpened", isOpened)
            // Startup state values are sent under the keys cid, index and pixelId.
            params.put("cid", StartupState.sessionId)
            params.put("index", StartupState.retryTimes)
            params.put("pixelId", StartupState.campaignName)
            params.put("deeplink", deeplink)
            // Adds the same attribution fields as logDeeplink, only for paramType "15".
            if (TextUtils.equals(paramType, "15")) {
                val timeStr = TimeUtils.formatDateTimeGmt8(
                    AttributionManager.lastShownTime * 1000L
                )
                params.put("is_ct", AttributionManager.launchCount)
                params.put("actual_timestamp", AttributionManager.lastShownTime)
                params.put("ad_click_time", timeStr)
            }
            // Sent as the custom event hwdbs through the singleton, which creates the instance
            // first if needed.
            getInstance().logEvent("hwdbs", params)
        }

        /**
         * 组装公共参数
         */
        @JvmStatic
        fun buildCommonParams(): HashMap<String, Any?> {
            // Built anew on each call, so every event carries the preference and device values
            // current when its handler block runs.
            val params = HashMap<String, Any?>()
            params.put("app", "ANDROID")
            params.put("uid", nullToEmpty(UserPrefs.getNonEmptyString("sp.user.id")))
            params.put("chid", nullToEmpty(DeviceInfoUtils.getChannelCode()))
            params.put("pkna", nullToEmpty(DeviceInfoUtils.getPackageName2()))
            params.put("vn", nullToEmpty(DeviceInfoUtils.getVersionName()))
            params.put("deviceid", nullToEmpty(DeviceInfoUtils.getDeviceIdentifier()))
            params.put("adjustAdid", nullToEmpty(UserPrefs.getAdjustId()))
            params.put("androidid", nullToEmpty(DeviceInfoUtils.getAndroidId()))
            params.put("brand", nullToEmpty(Build.BRAND))
            params.put("model", nullToEmpty(Build.MODEL))
            // "android" plus the API level, e.g. "android33"; stays empty if reading it throws.
            var os = ""
            try {
                os = Integer.toString(Build.VERSION.SDK_INT)
                os = "android$os"
            } catch (e: Exception) {
                // ignore
            }
            params.put("os", nullToEmpty(os))
            // -2 when no performance level was stored.
            params.put("performanceLevel", UserPrefs.getInt("sp.performance.level", -2))
            params.put("ih", UserPrefs.getInstallHoursElapsed().toString())
            params.put("iday", UserPrefs.getString("sp.app.data.iday", ""))
            params.put("idt", UserPrefs.getString("sp.app.data.idt", ""))
            params.put("prov", nullToEmpty(UserPrefs.getProvince()))
            params.put("ip", nullToEmpty(UserPrefs.getString("sp.ip", "")))
            params.put("ph", UserPrefs.getGender().toString())
            params.put("sessionid", nullToEmpty(sessionId))

            // Extra fields nested under pubmap, serialized as a JSON object inside the same
            // payload.
            val subMap: HashMap<String, Any?> = HashMap()
            subMap.put("mbid", UserPrefs.getTfBid())
            subMap.put("mchid", UserPrefs.getVariableChannelCode())
            subMap.put("campaign", UserPrefs.getNonEmptyString("sp.clip.cam"))
            subMap.put("mCampaign", UserPrefs.getNonEmptyString("sp.clip.cam.va"))
            subMap.put("media", UserPrefs.getNonEmptyString("sp.clip.media"))
            subMap.put("gclid", UserPrefs.getString("sp.gclid.id", ""))
            subMap.put("lastPkg", DeviceInfoUtils.referrer)

            // Notification state is cached in DeviceInfoUtils.counter. A value of 0 or below
            // triggers a check that gives 1 when notifications are enabled and 2 when not. Later
            // calls reuse the cached value without asking NotificationManagerCompat.
            var notifySwitch = DeviceInfoUtils.counter
            if (notifySwitch <= 0) {
                val context = StartupState.getContext()
                val hasSwitch = NotificationManagerCompat.from(context).areNotificationsEnabled()
                notifySwitch = if (hasSwitch) 1 else 2
                DeviceInfoUtils.counter = notifySwitch
            }
            subMap.put("notifySwitch", notifySwitch)
            subMap.put("language", nullToEmpty(DeviceInfoUtils.getLanguage2()))
            subMap.put("currentLanguage", nullToEmpty(LanguageUtils.getCurrentLanguage()))
            subMap.put("userLanguage", UserPrefs.getString("sp.user.language", ""))
            subMap.put("campaignInfo", UserPrefs.getString("sp.campaign.info", ""))
            subMap.put("phoneUA", DeviceInfoUtils.getUserAgent())
            subMap.put("userMember", MemberManager.getInstance().member)

            subMap.put("originalChid", UserPrefs.getString("sp.original.channel", ""))
            subMap.put("supportRef", UserPrefs.getBoolean("sp.and.ref", false))
            subMap.put("isFirst", UserPrefs.isStateActive())
            subMap.put("attribution", UserPrefs.getNonEmptyString("sp.first.attribution"))
            subMap.put("mAttribution", UserPrefs.getNonEmptyString("sp.m.attribution"))
            subMap.put("firstInstallTime", DeviceInfoUtils.getFirstInstallTime())
            subMap.put("lastUpdateTime", DeviceInfoUtils.getLastUpdateTime())
            subMap.put("afid", UserPrefs.getAppsFlyerId())
            subMap.put("p", "80")

            // Cached in DeviceInfoUtils.initialValue in the same way, where a negative value means
            // not yet computed. It becomes 1 if the base URL contains the dev host or a 192.168.
            // address, and 0 otherwise.
            var isTest = DeviceInfoUtils.initialValue
            if (isTest < 0) {
                isTest = if (HttpConfig.getBaseUrl().contains("devhost.example")
                    || HttpConfig.getBaseUrl().contains("192.168.")
                ) 1 else 0
                DeviceInfoUtils.initialValue = isTest
            }
            subMap.put("test_environment_host", isTest)
            subMap.put("romSize", UserPrefs.getLong(-1, "sp.rom"))
            subMap.put("ramSize", UserPrefs.getLong(-1, "sp.ram"))
            subMap.put("hardWare", UserPrefs.getString("sp.hd", "-1"))
            subMap.put("soc", DeviceInfo2.getSocModel())
            subMap.put("platform_code", DeviceInfo2.getPlatformCode())
            subMap.put("is_pf_ready", DeviceInfo2.isDeviceInfoReady())
            subMap.put("device_perf_tier", DeviceInfo2.getPerfTier())
            subMap.put("device_perf_score", DeviceInfo2.getPerfScore())
            subMap.put("device_perf_rule", DeviceInfo2.getPerfRule())
            subMap.put("device_perf_valid", DeviceInfo2.hasPerfInfo())
            subMap.put("device_perf_score_bucket", DeviceInfo2.getPerfScoreBucket())
            subMap.put("scWidth", UserPrefs.getInt("sp.w", -1).toLong())
            subMap.put("scHeight", UserPrefs.getInt("sp.h", -1).toLong())
            subMap.put("scDesc", UserPrefs.getString("sp.des", ""))
            subMap.put("deviceType", DeviceInfoUtils.getScreenType())
            subMap.put("shortUser", UserPrefs.getInt("sp.user.short", 0))
            subMap.put("shortMember", UserPrefs.getInt("sp.user.short.member", 0))
            subMap.put("shortMemberStatus", UserPrefs.getUserShortMemberStatus())
            subMap.put("pkgChid", UserPrefs.getString("sp.pkg.chid", ""))
            // The current session ID set by refreshSession.
            subMap.put("bigdata_session", bigdataSession)
            params.put("pubmap", subMap)

            return params
        }
    }

    /**
     * 初始化 OkHttpClient
     */
    init {
        val dispatcher = Dispatcher()
        // Allows up to 128 concurrent calls, though the workers in this class run at most three at
        // once, since each call is synchronous.
        dispatcher.maxRequests = 128

        dispatcher.executorService

        // 初始化连接池：最多20个空闲连接，保持2分钟
        val connectionPool = ConnectionPool(20, 2, TimeUnit.MINUTES)

        // 创建OkHttpClient
        val httpBuilder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectionPool(connectionPool) // 复用连接池
            .dispatcher(dispatcher) // 使用自定义调度器

        // Android 8.0 及以上使用自定义 DNS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only on API 26 and above is NRDNS set as the resolver; older versions keep OkHttp's
            // default system DNS.
            httpBuilder.dns(NRDNS())
        }

        this.httpClient = httpBuilder.build()

        // All logging methods post to this handler. init then ends with refreshSession, so
        // bigdataSession is set before any instance method runs.
        this.mainHandler = BackgroundLogger.getInstance("BnLog")

        // 生成初始 bigdataSession
        refreshSession()
    }

}
