package com.ixtarex.buenovela.analytics

import callback.ResultCallback
import com.ixtarex.buenovela.log.BnLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Sends one event record to the log host at once, outside BigDataReporter's queue, and tells the
 * callback how the upload ended: the response text on success, else the HTTP code (-1 when the
 * request failed) and its message.
 */
object ImmediateMessages {

    /** The listener that ImmediateLog hands on: the same two outcomes as the callback. */
    interface NetworkListener : ResultCallback

    private val client: OkHttpClient by lazy { OkHttpClient() }

    fun sendMessage(json: String, listener: NetworkListener) {
        postRequest(listener, json)
    }

    fun postRequest(callback: ResultCallback, body: String) {
        val request = Request.Builder()
            .url(BnLog.getInstance().pa(0, 103))
            .post(FormBody.Builder().add("json", body).build())
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onError(-1, e.message ?: "")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        callback.onSuccess(it.body?.string() ?: "")
                    } else {
                        callback.onError(it.code, it.message)
                    }
                }
            }
        })
    }
}
