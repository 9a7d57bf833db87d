/*
 * Times the phases of an OkHttp call and reports the outcome to analytics. callStart records the
 * start time, assigns an id and decides whether the call is tracked, by cutting the path from
 * "hwycclient/" onward and classifying it. The phase callbacks store start times and fill duration
 * fields, which callEnd or callFailed then read through reportMetrics to send at most one
 * networkBaseline event. Bootstrap calls also emit one event per phase via markPhase and
 * reportPhaseTime. All timing and status live in instance fields, so one instance shared across
 * calls would mix their values.
 */
package app.network;

import reporting.EventReporter;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.analytics.AdPlatformClassifier;
import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.analytics.StartupTracker;
import app.adapter.TrackParams;
import valrivex.LogHelper;
import app.startup.DebugLog;
import com.ixtarex.buenovela.AppConst;
import app.util4.LogUtils;
import app.util4.NetworkUtils2;

import com.ixtarex.buenovela.log.SensorLog;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * NetworkEventListener 是一个OkHttp3的事件监听器，它会监听OkHttp3的网络请求事件，
 */
public final class NetworkEventListener extends EventListener {

    /**
     * Shared by every instance; getAndIncrement is atomic, so concurrent calls still get distinct
     * ids, starting from 0.
     */
    public static final AtomicInteger REQUEST_COUNTER = new AtomicInteger(0);

    // --- 状态变量 ---
    public String requestId;
    public String requestHost;
    public String apiName;
    public String apiGroup;
    /**
     * Set only in callStart when the path classifies into a non-empty group; reportMetrics sends
     * nothing unless it is true.
     */
    public boolean apiMatched;
    /**
     * Enables the per-phase events from markPhase and reportPhaseTime; only calls whose URL
     * contains the bootstrap path set it.
     */
    public boolean bootstrapRequest;
    /**
     * Guards reportMetrics so one instance sends at most one networkBaseline event, even if it
     * reaches both the end and failure paths.
     */
    public boolean metricsReported;
    /**
     * Null until a failure path or a non-success callEnd sets it; reported only when the call is
     * not successful.
     */
    public String errorType;
    /**
     * Stays 0 until responseHeadersEnd, which lets callEnd tell an HTTP error from a call that
     * never got a response.
     */
    public int responseCode;
    public long responseSize;

    // 阶段耗时
    public long callStartTime;
    public long dnsStartTime;
    public long connectStartTime;
    public long secureConnectStartTime;
    /**
     * Start of the current bootstrap phase; markPhase moves it and reportPhaseTime measures from
     * it, so each phase event covers the span since the last mark.
     */
    public long phaseStartTime;
    public long responseBodyStartTime;

    /**
     * Durations in milliseconds from elapsedSince; each stays 0 if its phase never ends, and
     * reportMetrics treats all zeros as no timing available.
     */
    public long dnsTime;
    public long connectTime;
    public long tlsTime;
    public long firstByteTime;
    public long downloadTime;

    // --- 生命周期回调 ---

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // 初始化
        requestId = String.valueOf(REQUEST_COUNTER.getAndIncrement());
        // elapsedRealtime is monotonic, so durations ignore wall-clock changes; a value above 0
        // also marks the start as set for elapsedSince.
        callStartTime = android.os.SystemClock.elapsedRealtime();
        String url = call.request().url().toString();
        requestHost = call.request().url().host();
        if (url.contains("hwycclient/app/bootstrap")) {
            bootstrapRequest = true;
        }

        // 路径提取 : "hwycclient/..."
        String apiNameTemp = "";
        try {
            int index = url.indexOf("hwycclient/");
            if (index >= 0) {
                apiNameTemp = url.substring(index);
                int idx = apiNameTemp.indexOf("?");
                if (idx > 0) {
                    apiNameTemp = apiNameTemp.substring(0, idx);
                }
            }
        } catch (Exception ignored) {
            apiNameTemp = "";
        }
        // An empty group leaves apiMatched false, so the call is never reported to networkBaseline
        // even though its timings are still collected.
        String group = AdPlatformClassifier.classify(apiNameTemp);
        if (!TextUtils.isEmpty(group)) {
            apiMatched = true;
            apiName = apiNameTemp;
            apiGroup = group;
        }
        if (LogUtils.debug) {
            LogUtils.log("NetworkEventListener__-------callStart---requestId-----" + requestId);
        }
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__callEnd---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        // totalTime is special-cased in reportPhaseTime to measure from call start, not from the
        // last phase mark.
        reportPhaseTime("totalTime");
        // 2xx and 3xx count as success; responseCode 0 means headers never arrived, so that case
        // is labelled unknown and any other code http, unless connectFailed already set connect.
        boolean success = responseCode >= 200 && responseCode < 400;
        if (!success && TextUtils.isEmpty(errorType)) {
            errorType = responseCode > 0 ? "http" : "unknown";
        }
        reportMetrics(success);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__callFailed---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }

        reportPhaseTime("callFailed");
        // Order matters: SocketTimeoutException is a subclass of InterruptedIOException, so
        // timeout must be tested before cancel or every timeout would be labelled cancel. Any
        // other IOException falls through to unknown.
        errorType = ioe instanceof UnknownHostException ? "dns"
                : ioe instanceof SocketTimeoutException ? "timeout"
                : ioe instanceof SSLException ? "tls"
                : ioe instanceof ConnectException ? "connect"
                : ioe instanceof InterruptedIOException ? "cancel" : "unknown";
        // A no-op when the call was unmatched or already reported; the jkcw reporting below runs
        // regardless.
        reportMetrics(false);
        String u = "";
        if (call.request() != null && call.request().url() != null) {
            u = call.request().url().encodedPath();
        }
        if (LogUtils.debug) {
            DebugLog.log("NetworkEventListener__callFailed---", u);
        }
        // A separate failure event sent for every failed call, tracked or not, with status "-2"
        // and the exception message as the description.
        HashMap<String, Object> map = new HashMap<>();
        map.put("path", u);
        map.put("status", "-2");
        map.put("desc", ioe.getMessage());
        map.put("success_num", AppConst.responseCount);
        BigDataReporter.getInstance().logEvent("jkcw", map);
        SensorLog.getInstance().jkcw(-2, u, ioe.getMessage());
    }

    // --- DNS 阶段 ---
    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__dnsStart---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        dnsStartTime = android.os.SystemClock.elapsedRealtime();
        markPhase();
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__dnsEnd---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        dnsTime = elapsedSince(dnsStartTime);
        reportPhaseTime("dnsTime");
    }

    // --- Connect 阶段 ---
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__connectStart---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        // Unlike the DNS and TLS phases, connect does not call markPhase, so no separate bootstrap
        // event is sent for it; connectTime only feeds reportMetrics.
        connectStartTime = android.os.SystemClock.elapsedRealtime();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__connectEnd---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        connectTime = elapsedSince(connectStartTime);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__connectFailed---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        // Remembered for the end of the call: a later callFailed overwrites it, and if callEnd
        // sees an unsuccessful code this value is reported instead of the generic http or unknown.
        errorType = "connect";
    }

    // --- TLS 阶段 ---
    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__secureConnectStart---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        secureConnectStartTime = android.os.SystemClock.elapsedRealtime();
        markPhase();
    }

    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__secureConnectEnd---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        tlsTime = elapsedSince(secureConnectStartTime);
        reportPhaseTime("secureConnectTime");
    }

    // --- 请求体阶段 ---
    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__requestHeadersStart---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }

        // Header and body writes each get their own mark, so requestHeadersTime and
        // requestBodyTime measure only their own span.
        markPhase();
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__requestHeadersEnd---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }

        reportPhaseTime("requestHeadersTime");
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__requestBodyStart---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }

        markPhase();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__requestBodyEnd---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }

        reportPhaseTime("requestBodyTime");
    }

    // --- 响应阶段 ---
    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__responseHeadersStart---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        android.os.SystemClock.elapsedRealtime();
        markPhase();
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        if (LogUtils.debug) {
            LogUtils.print("NetworkEventListener__responseHeadersEnd---Response-----" + response.toString());
            StringBuilder builder = new StringBuilder("NetworkEventListener__responseHeadersEnd---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }

        // firstByteTime runs from callStart, not from responseHeadersStart, so it includes DNS,
        // connect, TLS and request time: a call started at 1000 whose headers arrive at 1180 gets
        // 180.
        responseCode = response.code();
        firstByteTime = elapsedSince(callStartTime);
        reportPhaseTime("responseHeadersTime");
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__responseBodyStart---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        // Also guards downloadTime below: if no body start was recorded this stays 0 and the
        // download time is left at 0.
        responseBodyStartTime = android.os.SystemClock.elapsedRealtime();
        markPhase();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        if (LogUtils.debug) {
            StringBuilder builder = new StringBuilder("NetworkEventListener__responseBodyEnd---requestId-----");
            LogHelper.appendAndLog(requestId, builder);
        }
        responseSize = byteCount;
        if (responseBodyStartTime > 0) {
            downloadTime = elapsedSince(responseBodyStartTime);
        }
        reportPhaseTime("responseBodyTime");
    }

    // --- 阶段耗时辅助 ---

    public void markPhase() {
        // Only bootstrap calls keep phase marks; for other calls phaseStartTime stays 0.
        if (bootstrapRequest) {
            phaseStartTime =  android.os.SystemClock.elapsedRealtime();
        }
    }

    public void reportPhaseTime(String eventName) {
        if (bootstrapRequest) {
            // For ordinary phases the span is since the last markPhase; the end and failure events
            // use the whole call instead, e.g. started at 500, failed at 2500 gives difTime 2000.
            long difTime = elapsedSince(phaseStartTime);
            if (TextUtils.equals(eventName, "totalTime") || TextUtils.equals(eventName,"callFailed")){
                difTime =  elapsedSince(callStartTime);
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("difTime", difTime);
            BigDataReporter.getInstance().logEvent(eventName, params);
        }
    }

    /**
     * 上报 networkBaseline 事件
     */
    public void reportMetrics(boolean success) {
        // 只上报有 api_name 标识的请求
        if (!apiMatched || metricsReported) return;
        // Set before building the event so a second call from the other end path returns early.
        metricsReported = true;

        HashMap<String, Object> params = new HashMap<>();
        params.put("launch_id", StartupTracker.getInstance().getLaunchId());
        String host = requestHost == null ? "" : requestHost;
        String apiNameStr = apiName == null ? "" : apiName;
        params.put("request_id", requestId);
        params.put("api_name", apiNameStr);
        params.put("api_group", apiGroup == null ? "" : apiGroup);
        EventReporter.putStringAndInt(1, "host", host, "attempt_seq", params);
        params.put("retry_count", 0);
        // A call that fails before any phase finishes has all five at 0, so the event marks timing
        // as unavailable.
        boolean hasTiming = dnsTime > 0 || connectTime > 0 || tlsTime > 0
                || firstByteTime > 0 || downloadTime > 0;

        long totalTime = elapsedSince(callStartTime);
        params.put("dns_time", dnsTime);
        params.put("connect_time", connectTime);
        params.put("tls_time", tlsTime);
        // ttfb_time 和 first_byte_time 指同一个指标（首字节时间）
        params.put("first_byte_time", firstByteTime);
        params.put("ttfb_time", firstByteTime);
        params.put("download_time", downloadTime);
        params.put("total_time", totalTime);
        params.put("response_size", responseSize);
        TrackParams.putParams(responseCode, "http_code", "biz_code", "", params);
        params.put("success", success);
        // Successful calls always send an empty error_type, even if a connect failure was recorded
        // on the way.
        params.put("error_type", success ? "" : errorType);
        params.put("network_timing_available", hasTiming);
        params.put("network_sample_type", success ? "success_timing" : "failure_count");
        String networkType = "unknown";
        try {
            networkType = NetworkUtils2.getInstance().getNetworkTypeName();
        } catch (Exception ignored) {
        }
        params.put("network_type", networkType);

        EventLogger.report("networkBaseline", params);
    }

    public static long elapsedSince(long start) {
        // An unset start (0) yields 0 rather than the whole uptime, and a reading below start also
        // yields 0, so durations are never negative; start 4000, now 4350 returns 350.
        if (start <= 0) return 0;
        long now = android.os.SystemClock.elapsedRealtime();
        return (now >= start) ? (now - start) : 0;
    }
}
