/*
 * Sends one analytics event at once: the event name and map are added to BnLog's common parameters
 * with tag 103 and a timestamp in seconds, then ImmediateMessages sends them as JSON.
 */
package com.ixtarex.buenovela.analytics

import android.text.TextUtils
import com.ixtarex.buenovela.log.BnLog
import com.ixtarex.buenovela.utils.JsonUtils
import com.ixtarex.buenovela.utils.LogUtils
import java.util.HashMap

object ImmediateLog {

    fun report(event: String?, map: HashMap<String, Any?>?, listener: ImmediateMessages.NetworkListener) {
        // A null or empty event or map is dropped, and the listener is never called.
        if (TextUtils.isEmpty(event) || map.isNullOrEmpty()) {
            return;
        }
        LogUtils.e("ImmediateLog event:$event map:$map")
        val commonParams = BnLog.getCommonParams()!!
        commonParams["tag"] = 103
        commonParams["ltime"] = System.currentTimeMillis() / 1000
        commonParams["event"] = event
        commonParams["map"] = map
        ImmediateMessages.sendMessage(JsonUtils.toString(commonParams), listener)
    }

}
