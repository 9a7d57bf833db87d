/*
 * Forwards each OkHttp log line to HttpLog.d. Lines containing "data" also go to HttpLog.json.
 */
package com.lib.http;

import com.lib.http.utils.HttpLog;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LogPrinter implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String message) {
        HttpLog.d(message);
        if (message.contains("data")) {
            HttpLog.json(message);
        }
    }
}
