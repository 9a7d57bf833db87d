/*
 * OkHttp interceptor that times each call and reports its duration bucket to Firebase Analytics. A
 * request to an /app/health URL whose JSON body carries a non-empty host field is redirected to
 * that host, and its response is returned without timing.
 */
package com.ixtarex.buenovela.net;

import android.text.TextUtils;

import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.utils.LogUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class GnIntercept implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();
        Request request = chain.request();
        if (LogUtils.isDebuggable()) {
            LogUtils.d("HttpLog: header: " + request.headers().toString());
        }
        String url = request.url().toString();
        // If the body does not parse or has no host, the request stays unchanged and is timed like
        // any other.
        if (url.contains("/app/health")) {
            String host = "";
            String reqBody = requestBodyToString(request.body());
            if (!TextUtils.isEmpty(reqBody)) {
                try {
                    JSONObject jsonObject = new JSONObject(reqBody);
                    host = jsonObject.optString("host", "");
                } catch (JSONException ignored) {

                }
            }
            if (!TextUtils.isEmpty(host)) {
                // Only the host changes; the scheme, port, path, headers and body stay as in the
                // original request.
                Request newReq = request.newBuilder().url(request.url().newBuilder().host(host).build()).build();
                return chain.proceed(newReq);
            }
        }
        Response res = chain.proceed(request);
        long endTime = System.currentTimeMillis();
        reportDuration(endTime - startTime);
        return res;
    }

    /**
     * Copies the body into an in-memory buffer and decodes it as UTF-8. Returns an empty string
     * for a null body or a failed write.
     */
    public static String requestBodyToString(RequestBody requestBody) {
        if (requestBody == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 按请求耗时区间上报事件
     */
    public final void reportDuration(long durationMs) {
        String eventName;

        if (durationMs < 500) {
            eventName = "t500ms";
        } else if (durationMs < 1000) {
            eventName = "t1000ms";
        } else if (durationMs < 2000) {
            eventName = "t2000ms";
        } else if (durationMs < 3000) {
            eventName = "t3000ms";
        } else if (durationMs < 4000) {
            eventName = "t4000ms";
        } else {
            // 4000ms 及以上
            eventName = "t4000plus";
        }
        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(eventName,null);
    }
}
