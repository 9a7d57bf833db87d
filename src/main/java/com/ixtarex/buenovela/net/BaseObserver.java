/*
 * Base RxJava observer for API responses wrapped in BaseEntity. onNext syncs a server clock
 * offset, counts requests, and sends each result either down the success chain or down the failure
 * chain, which also logs the failure and posts bus events. onError handles transport exceptions,
 * maps IOException to code -3 and any other throwable to -1, then enters the same failure chain.
 * Both paths share static state with HostManager: a response clears failCount, the third counted
 * IOException on a connected network starts HostManager.checkHost, and once the switch interval
 * has passed since lastSwitchTime the default host is restored.
 */
package com.ixtarex.buenovela.net;

import android.text.TextUtils;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.log.grouplog.NRGroupLog;
import com.ixtarex.buenovela.model.ShelfOperation;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;
import com.ixtarex.buenovela.utils.SpData;
import app.callback3.RxBus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lib.http.model.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    /**
     * Shared by every observer; it is zeroed each time a failure event is logged.
     */
    public static int requestCount = 0;// 请求总数记录
    /**
     * A response of any kind resets this to 0. Only I/O failures on a connected network raise it.
     */
    public static int failCount = 0;// 连续网络失败次数
    /**
     * The switch-back interval in ms is cached here. 0 means it has not been computed yet, so the
     * first check reads minutes from SpData, using 30 when the stored value is not positive. For
     * example, 30 minutes gives 1,800,000 ms.
     */
    public static int hostSwitchIntervalMs = 0;

    /**
     * Attaches the number of requests since the previous failure log, then zeroes it. A null map
     * is still passed on to BnLog, without the count.
     */
    private static void logFailEvent(HashMap<String, Object> map) {
        if (map != null) {
            map.put("totalRequest", requestCount);
        }
        requestCount = 0;
        BnLog.getInstance().logEvent("jkcw", map);
        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("netError",null);
    }

    public static void resetFailCount() {
        failCount = 0;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseEntity<T> t) {
        // Local time minus the server timestamp; the value is positive when the device clock is
        // ahead.
        long timeDiff = System.currentTimeMillis() - t.getTimestamp();
        // The offset is rewritten only when none is synced yet or when it drifts more than 30 s.
        // For example, a stored 1000 ms against a new 32000 ms differs by 31000 and triggers an
        // update.
        if (!NRGroupLog.getInstance().isTimeSynced() || Math.abs(NRGroupLog.timeOffset - timeDiff) > 30000L) {
            //比对服务器和本地时间差
            if (LogUtils.isDebuggable()) {
                LogUtils.e("BaseObserverLOG MULTI  ServerTime:" + t.getTimestamp());
                LogUtils.e("BaseObserverLOG MULTI  LocalTime:" + System.currentTimeMillis());
                LogUtils.med("[LOG MULTI] time Dif: " + timeDiff + " ms");
            }
            SpData.setTimeDif(timeDiff);
            NRGroupLog.getInstance().setTimeOffset(timeDiff);
        }
        requestCount++;

        if (LogUtils.isDebuggable()) {
            LogUtils.e("BaseObserver  onNext:" + t.toString());
        }

        // Never reset here. Its value is reported as success_num with every failure event.
        AppConst.responseCount++;
        boolean success = t.isSuccess();
        if (success) {
            T realData = t.getData();
            // The envelope timestamp is stamped onto shelf data before onSuccess hands it on.
            applyShelfTimestamp(realData, t.getTimestamp());
            onSuccess(realData);
        } else {
            int code = t.getStatus();
            String msg = t.getMsg();
            onFailure(code, msg);
            // Both failure hooks run, so a subclass can take the payload that came back with the
            // failure.
            onFailureWithData(code, msg, t.getData());
            HashMap<String, Object> map = new HashMap<>();
            map.put("path", t.getPath());
            map.put("status", t.getStatus());
            map.put("success_num", AppConst.responseCount);
            logFailEvent(map);
            SensorLog.getInstance().jkcw(t.getStatus(), t.getPath(), t.getMsg());
            // Status 999 and status 998 each post their event at most 40 times per counter. The
            // else-if means one response posts at most one event.
            if (AppConst.status999EventCount < 40 && t.getStatus() == 999) {
                AppConst.status999EventCount ++;
                RxBus.getDefault().post(new BusEvent(10056));
            } else if (AppConst.status998EventCount < 40 && t.getStatus() == 998) {
                AppConst.status998EventCount ++;
                RxBus.getDefault().post(new BusEvent(100574));
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.e("BaseObserver  onError:code" + t.getStatus() + ";msg:" + t.getMsg());
            }
        }
        // Runs for successes and failures alike.
        updateIpAndProv(t.getIp(), t.getProv());

        // Any response, even a business failure, shows the network works, so the consecutive count
        // starts over.
        failCount = 0;

        // After a switch to a backup host, the first response that arrives after the interval
        // restores the default host through resetHost.
        if (HostManager.lastSwitchTime > 0) {
            if (hostSwitchIntervalMs <= 0) {
                int switchTime = SpData.getHostChangeTime();
                if (switchTime <= 0) {
                    switchTime = 30;
                }
                hostSwitchIntervalMs = switchTime * 60 * 1000;
            }
            if (System.currentTimeMillis() > HostManager.lastSwitchTime + hostSwitchIntervalMs) {
                HostManager.resetHost();
            }
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal. A change of province also refreshes the tracking
     * IP in SensorLog.
     */
    public final void updateIpAndProv(String ip, String prov) {
        if (!TextUtils.equals(SpData.getIP(), ip)) {
            SpData.setIP(ip);
        }
        if (!TextUtils.equals(SpData.getProv(), prov)) {
            SpData.setProv(prov);
            SensorLog.getInstance().updateTrackIp();
        }
    }

    /**
     * A result reaches onSuccess, then onNetSuccess, then onRequestSuccess; a business or network
     * failure reaches onFailure, then onError, then onNetError, then onFail, then onCacheError.
     * Each subclass overrides the one it uses.
     */
    public void onSuccess(T t) {
        onNetSuccess(t);
    }

    protected void onNetSuccess(T t) {
        onRequestSuccess(t);
    }

    public void onRequestSuccess(T t) {
    }

    public void onFailure(int code, String msg) {
        onError(code, msg);
    }

    public void onError(int code, String msg) {
        onNetError(code, msg);
    }

    protected void onNetError(int code, String msg) {
        onFail(code, msg);
    }

    public void onFail(int code, String msg) {
        onCacheError(code, msg);
    }

    public void onCacheError(int code, String msg) {
    }

    /**
     * Empty by default. onError calls it with null data.
     */
    public void onFailureWithData(int code, String msg, T t) {

    }

    /**
     * Only ShelfOperation results are touched; other types pass through unchanged.
     */
    public final void applyShelfTimestamp(T data, long timestamp) {
        if (data instanceof ShelfOperation) {
            ShelfOperation operation = (ShelfOperation) data;
            operation.shelfBannerResponse.setTimestamp(timestamp);
        }
    }

    @Override
    public void onComplete() {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("BaseObserver  onComplete");
        }
    }

    @Override
    public void onError(Throwable e) {
        if (LogUtils.isDebuggable()) {
            LogUtils.e("BaseObserverARNOLD---  error:" + e.toString());
        }
        // Transport errors also count toward the total reported with the next failure event.
        requestCount++;
        // Same switch-back check as in onNext, except that this path also clears failCount before
        // restoring the default host.
        if (HostManager.lastSwitchTime > 0) {
            if (hostSwitchIntervalMs <= 0) {
                int switchTime = SpData.getHostChangeTime();
                if (switchTime <= 0) {
                    switchTime = 30;
                }
                hostSwitchIntervalMs = switchTime * 60 * 1000;
            }
            if (System.currentTimeMillis() > HostManager.lastSwitchTime + hostSwitchIntervalMs) {
                resetFailCount();
                HostManager.resetHost();
            }
        }

        // HostManager treats -3 as grounds to probe the next backup host; any other throwable
        // yields -1.
        int code = -1;
        if (e instanceof IOException) {
            code = -3; // error request
        }
        onFailure(code, e.getMessage());
        onFailureWithData(code, e.getMessage(), null);

        if (e instanceof IOException) {
            //主接口请求url出现域名请求错误连续3次，那么立刻开始启用备用域名请求
            boolean isNetworkConnected = NetworkUtils.getInstance().isActiveNetworkConnected();
            // A failure counts only while a network is connected and outside the first 30 s after
            // a host switch.
            if (isNetworkConnected
                    && (HostManager.lastSwitchTime == 0 || (HostManager.lastSwitchTime > 0 && System.currentTimeMillis() > HostManager.lastSwitchTime + 30 * 1000))) {
                failCount++;
            }
            // Only the third counted failure starts a probe, and only when no probe is running (1)
            // and the backups have not all failed (3). failCount keeps rising past 3 until a
            // response resets it, so later failures do not retrigger.
            if (failCount == 3 && HostManager.hostState != 1 && HostManager.hostState != 3) {
                HostManager.hostState = 1;
                HostManager.checkHost();
            }
        }
    }
}
