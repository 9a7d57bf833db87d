/*
 * OkHttp EventListener that logs per-phase timings for calls whose URL contains the bootstrap
 * path, and logs a failure event for every failed call. The factory from get() builds one listener
 * per call, so the instance fields hold that call's state, while requestCounter is shared by all
 * listeners. Each phase start stores lastEventTime through markEventTime, and the matching end
 * reports the gap through reportTiming. callEnd and callFailed instead report the time since
 * callStart.
 */
package com.ixtarex.buenovela.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.utils.LogUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用于打点OkHttp请求过程中的耗时
 */
public class NetworkListener extends EventListener {
    /**
     * Sequence number as text, used only in debug logs.
     */
    public String requestId;
    /**
     * Shared across listeners, so ids rise over the whole process, starting from 0.
     */
    public static AtomicInteger requestCounter = new AtomicInteger(0);
    public long lastEventTime;
    public long callStartTime;
    /**
     * Set in callStart for bootstrap URLs. Both markEventTime and reportTiming do nothing while it
     * is false.
     */
    public boolean bootstrapTracked;

    /**
     * Each call gets its own listener, so per-call fields do not mix between concurrent calls.
     */
    public static Factory get() {
        return new Factory() {
            @Override
            public EventListener create(Call call) {
                return new NetworkListener();
            }
        };
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        requestId = String.valueOf(requestCounter.getAndIncrement());
        callStartTime = System.currentTimeMillis();
        // Has to run before any phase starts, because later marks and reports check the flag.
        markBootstrapCall(call.request().url().toString());

        if (LogUtils.isDebuggable()) {
            LogUtils.i("NetworkEventListener__-------callStart---requestId-----" + requestId);
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__dnsStart---requestId-----" + requestId);
        }
        markEventTime();
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);

        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__dnsEnd---requestId-----" + requestId);
        }
        // Reports the gap since dnsStart.
        reportTiming("dnsTime");
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__secureConnectStart---requestId-----" + requestId);
        }
        // Measures the TLS handshake alone; the plain connect phases below are only logged in
        // debug.
        markEventTime();
    }

    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__secureConnectEnd---requestId-----" + requestId);
        }
        reportTiming("secureConnectTime");
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__connectStart---requestId-----" + requestId);
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__connectEnd---requestId-----" + requestId);
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__requestHeadersStart---requestId-----" + requestId);
        }
        markEventTime();
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__requestHeadersEnd---requestId-----" + requestId);
        }
        // Reports the gap since requestHeadersStart.
        reportTiming("requestHeadersTime");
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__requestBodyStart---requestId-----" + requestId);
        }
        markEventTime();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__requestBodyEnd---requestId-----" + requestId);
        }
        // Reports the gap since requestBodyStart.
        reportTiming("requestBodyTime");
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__responseHeadersStart---requestId-----" + requestId);
        }
        markEventTime();
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__responseHeadersEnd---Response-----" + response.toString());
            LogUtils.d("NetworkEventListener__responseHeadersEnd---requestId-----" + requestId);
        }
        // Reports the gap since responseHeadersStart, which approximates waiting for the server.
        reportTiming("responseHeadersTime");
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__responseBodyStart---requestId-----" + requestId);
        }
        markEventTime();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__responseBodyEnd---requestId-----" + requestId);
        }
        // Reports the gap since responseBodyStart.
        reportTiming("responseBodyTime");
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__callEnd---requestId-----" + requestId);
        }
        // Measured from callStart rather than from the last phase mark.
        reportTiming("totalTime");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__callFailed---requestId-----" + requestId);
        }
        // Timing is logged only for bootstrap calls, but the failure event below is sent for every
        // failed call, with status -2.
        reportTiming("callFailed");
        HashMap<String, Object> map = new HashMap<>();
        // Sends only the encoded path, without host or query.
        String path = getCallUrl(call);
        map.put("path", path);
        map.put("status", "-2");
        map.put("desc", ioe.getMessage());
        map.put("success_num", AppConst.responseCount);
        BnLog.getInstance().logEvent("jkcw", map);
        SensorLog.getInstance().jkcw(-2, path, ioe.getMessage());
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__connectFailed---requestId-----" + requestId);
        }
    }

    /**
     * A single field is enough because each end event reports against the most recent start.
     */
    public final long elapsedSinceLastEvent() {
        return System.currentTimeMillis() - lastEventTime;
    }

    public final void markEventTime() {
        if (!bootstrapTracked) {
            return;
        }
        lastEventTime = System.currentTimeMillis();
    }

    public final void markBootstrapCall(String url) {
        if (url.contains("hwycclient/app/bootstrap")) {
            bootstrapTracked = true;
        }
    }

    /**
     * Returns an empty string when the call, request or URL is absent.
     */
    public final String getCallUrl(Call call) {
        String url = "";
        if (call != null && call.request() != null && call.request().url() != null) {
            url = call.request().url().encodedPath();
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NetworkEventListener__callFailed---" + url);
        }
        return url;
    }

    /**
     * For example, requestHeadersStart at 1000 and requestHeadersEnd at 1012 log
     * requestHeadersTime with difTime 12.
     */
    public final void reportTiming(String eventName) {
        if (!bootstrapTracked) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        long difTime = elapsedSinceLastEvent();
        if (TextUtils.equals(eventName, "totalTime") || TextUtils.equals(eventName, "callFailed")) {
            difTime = System.currentTimeMillis() - callStartTime;
        }
        map.put("difTime", difTime);
        BnLog.getInstance().logEvent(eventName, map);
    }
}
