/*
 * OkHttp interceptor, run for each request, that copies the global header map onto the request
 * before passing it down the chain.
 */
package support;

import android.util.Log;

import com.lib.http.HttpGlobal;
import com.lib.http.model.HttpHeaders;

import logging.DebugLog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the shared headers from HttpGlobal to every outgoing request.
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();
            HttpHeaders httpHeaders = HttpGlobal.getInstance().headers;

            // If the headers are missing or empty, the request is rebuilt unchanged and sent on.
            if (httpHeaders == null || httpHeaders.headersMap.isEmpty()) {
                return chain.proceed(builder.build());
            }
        try {
            Map<String, String> headersMap = httpHeaders.headersMap;
            for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                // header() replaces any existing value under the same name, so the global value
                // wins.
                builder.header(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            if (DebugLog.enabled) {
                Log.e(DebugLog.tagOf(Thread.currentThread().getStackTrace()[4]), e.getMessage(), e);
            }
        }
        return chain.proceed(builder.build());
    }
}
