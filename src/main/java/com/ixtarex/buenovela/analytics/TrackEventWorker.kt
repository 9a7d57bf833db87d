/*
 * Turns a push notice, read as JSON from the "push_data" input key, into an "event_push_receive"
 * record that goes to two places: a SensorLog event built as a JSONObject, then an immediate
 * report posted through ImmediateMessages with BigDataReporter's common parameters. Both carry the
 * same nine push fields. A failed report is sent again from its error callback, limited by a
 * per-worker counter, and doWork returns success whatever either send does.
 */
package com.ixtarex.buenovela.analytics

import android.content.Context
import android.text.TextUtils

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.analytics.BigDataReporter
import callback.ResultCallback
import app.util4.AppLogger
import app.util4.GsonUtils
import app.util4.JsonUtils2

import com.ixtarex.buenovela.log.SensorLog
import com.ixtarex.buenovela.model.NoticationBean

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class TrackEventWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    private val tag = "TrackEventWorker"

    /**
     * Counts report attempts for this worker instance: reportPushReceive raises it before each
     * send, and onError sends again only while it is below 2. So a notice is posted at most twice:
     * the first call sets 1, an error sends again with 2, and a second error stops.
     */
    private var retryCount = 0

    override fun doWork(): Result {
        val json = inputData.getString("push_data")
        // When notice is null, both the sensor event and the report are skipped and the work still
        // succeeds.
        val notice = GsonUtils.fromJson<NoticationBean>(json, NoticationBean::class.java)

        notice?.let {
            val sensorParams = JSONObject()
            try {
                sensorParams.put("push_user_type", notice.userType)
                sensorParams.put("push_id", notice.messageId)
                sensorParams.put("push_actionType", notice.actionType)
                sensorParams.put("push_title", notice.notiTitle)
                sensorParams.put("push_time", notice.pushTime)
                sensorParams.put("push_action", notice.action)
                sensorParams.put("push_msg_type", notice.msgType)
                sensorParams.put("push_parent_id", notice.parentId)
                sensorParams.put("push_param", notice.actionParam)
                SensorLog.getInstance().logEvent("event_push_receive", sensorParams)
            } catch (e: JSONException) {
                // A JSONException skips only the sensor event; reportPushReceive below still runs.
                AppLogger.logDebug("JSONException")
            }
        }

        reportPushReceive(notice)
        // Success is returned whatever either send does, so WorkManager does not reschedule this
        // work; repeats come only from the callback's second send.
        return Result.success()
    }

    private fun reportPushReceive(notice: NoticationBean?) {
        notice?.let {
            retryCount++
            val map: MutableMap<String, Any?> = HashMap<String, Any?>()
            map["push_user_type"] = notice.userType
            map["push_id"] = notice.messageId
            map["push_actionType"] = notice.actionType
            map["push_title"] = notice.notiTitle
            map["push_time"] = notice.pushTime
            map["push_action"] = notice.action
            map["push_msg_type"] = notice.msgType
            map["push_parent_id"] = notice.parentId
            map["push_param"] = notice.actionParam

            val callback = object : ResultCallback {
                override fun onError(code: Int, msg: String) {
                    if(retryCount <2) reportPushReceive(notice)
                    AppLogger.logError("$tag onError code=$code msg=$msg")
                }

                override fun onSuccess(data: String) {
                    AppLogger.logError("$tag onSuccess=$data")
                }
            }
            if (!TextUtils.isEmpty("event_push_receive") && map.isNotEmpty()) {
                AppLogger.logError("ImmediateLog event:event_push_receive map:$map")
                val params = BigDataReporter.buildCommonParams()
                params["tag"] = 103
                // Seconds since the epoch, not milliseconds.
                params["ltime"] = System.currentTimeMillis() / 1000L
                params["event"] = "event_push_receive"
                params["map"] = map
                val body = JsonUtils2.toJson2(params)
                ImmediateMessages.postRequest(callback, body)
            }
        }
    }

}
