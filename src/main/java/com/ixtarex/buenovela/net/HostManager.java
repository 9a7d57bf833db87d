/*
 * Static state machine for API host failover, shared with BaseObserver. checkHost reads the backup
 * host list on a background scheduler. checkUsableHost probes the entries one at a time through
 * fetchHostConfig, advancing retryIndex on I/O failures until a host answers or the list runs out.
 * A host that answers becomes the base URL through setBaseHost, which sets state 2 and records
 * lastSwitchTime. resetHost returns to the online base URL and state 0.
 */
package com.ixtarex.buenovela.net;

import android.net.Uri;
import android.text.TextUtils;

import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.utils.BusEvent;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import app.callback3.RxBus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.lib.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HostManager {
    //0:默认请求原始地址 1:开始请求备用地址 2:请求备用地址结束 3:备用地址请求全失败
    public static int hostState = 0;
    /**
     * Time in millis of the last base URL switch; 0 means the default host is in use. BaseObserver
     * reads it to decide when to switch back.
     */
    public static long lastSwitchTime = 0;

    /**
     * Position in the list being probed. It is reset to 0 on success, on exhaustion and in
     * resetHost.
     */
    public static int retryIndex = 0;

    //更新baseurl
    public static void updateBaseHost(String baseHost) {
        setBaseHost(baseHost);
    }

    //主域名匹配错误，那么watch备用域名
    public static void checkHost() {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Backup hosts are stored as a JSON string array. When none are stored, the list
                // falls back to Global.apiBaseUrl alone.
                String backUpHostString = SpData.getBackUpHost();
                List<String> backUpHostList = new ArrayList<>();
                if (!TextUtils.isEmpty(backUpHostString)) {
                    backUpHostList = new Gson().fromJson(backUpHostString, new TypeToken<List<String>>() {
                    }.getType());
                }
                if (ListUtils.isEmpty(backUpHostList)) {
                    backUpHostList.add(Global.apiBaseUrl);
                }
                checkUsableHost(backUpHostList);
                NRTrackLog.logHostRetry("1", "");
                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_start",null);
            }
        });
    }

    //请求地址验证
    public static void checkUsableHost(List<String> urls) {
        // Probing stops once a switch has already happened.
        if (HostManager.hostState == 2) {
            return;
        }
        // An empty list ends the probe as all failed (state 3), which keeps BaseObserver from
        // starting another probe until resetHost runs.
        if (ListUtils.isEmpty(urls)) {
            retryIndex = 0;
            HostManager.hostState = 3;
            return;
        }
        if (retryIndex >= urls.size()) {
            retryIndex = 0;
            HostManager.hostState = 3;
            NRTrackLog.logHostRetry("4", "");
            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_req_all_failed",null);
            return;
        }
        HostManager.hostState = 1;

        String url = urls.get(retryIndex);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            // Only the host part is probed. The overridden hooks below decide whether to accept it
            // or move on.
            RequestApiLib.getInstance().fetchHostConfig(host, new BaseObserver<Object>() {
                @Override
                public void onNext(BaseEntity<Object> entity) {
                    retryIndex = 0;
                    BaseObserver.resetFailCount();
                    // Passes the full entry; setBaseHost adds the trailing slash.
                    HostManager.updateBaseHost(url);
                    //主地址不能用，再取备用地址去请求，请求成功日志
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("host", host);
                    BnLog.getInstance().logEvent("host", map);
                    NRTrackLog.logHostRetry("2", host);
                    FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_req_success",null);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (LogUtils.isDebuggable()) {
                        HttpLog.d("ARNOLD---onNetError: msg = " + msg + ",  url = " + url);
                    }
                    if (code == -3) {
                        //网络请求错误，再主动切换请求下一个地址
                        retryIndex++;
                        HostManager.checkUsableHost(urls);
                        NRTrackLog.logHostRetry("3", host);
                        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_req_failed",null);
                    } else {
                        //主地址不能用，再取备用地址去请求，请求成功日志
                        retryIndex = 0;
                        BaseObserver.resetFailCount();
                        HostManager.updateBaseHost(url);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("host", host);
                        BnLog.getInstance().logEvent("host", map);
                        NRTrackLog.logHostRetry("2", host);
                        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_req_success",null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The base class does its counting and maps the throwable to a code, then
                    // calls onFailure above.
                    super.onError(e);
                    if (LogUtils.isDebuggable()) {
                        HttpLog.d("ARNOLD---onNetError: msg = " + e.getMessage() + ",  url = " + url);
                    }
                }

                @Override
                public void onSuccess(Object o) {
                }
            });
        } else {
            // Entries without an http(s) scheme are skipped and the next entry is probed.
            retryIndex++;
            HostManager.checkUsableHost(urls);
        }
    }

    /**
     * Restores the online base URL and clears all switch state, so failure counting and probing
     * start fresh.
     */
    public static void resetHost() {
        HostManager.hostState = 0;
        lastSwitchTime = 0;
        retryIndex = 0;
        Global.customBaseUrl = Global.onlineBaseUrl;
        HttpGlobal.getInstance().setBaseUrl(Global.onlineBaseUrl);
        HttpGlobal.getInstance().clearFailDomains();
    }

    /**
     * Step "2" adopts the given host as the base URL; any other step only logs the failure of the
     * original host.
     */
    public static void retryStep(String step, String url, String msg, String response, String host) {
        if (TextUtils.equals(step, "2")) {
            //主地址不能用，再取备用地址去请求，请求成功日志
            setBaseHost(host);
            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("csbyym_backupdomain_success",null);
        } else {
            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("csbyym_origin_failed",null);
        }
        NRTrackLog.logDirectRetry(step, url, msg, response, host);

    }

    private static void setBaseHost(String baseHost) {
        // Further switches are ignored for 15 s after a switch. For example, a switch at t
        // followed by another at t+10 s keeps the first host.
        if (HostManager.hostState == 2 && System.currentTimeMillis() < lastSwitchTime + 15000) {
            return;
        }
        // The trailing slash lets a host without one match the same host stored with one.
        if (!baseHost.endsWith("/")) {
            baseHost = baseHost + "/";
        }
        // When the base URL is already this host, nothing happens: state and lastSwitchTime stay
        // as they are.
        if (TextUtils.equals(Global.customBaseUrl, baseHost)) {
            return;
        }
        HostManager.hostState = 2;
        Global.customBaseUrl = baseHost;
        lastSwitchTime = System.currentTimeMillis();
        HttpGlobal.getInstance().setBaseUrl(Global.customBaseUrl);
        HttpGlobal.getInstance().clearFailDomains();
        // Tells bus listeners that the base URL changed.
        RxBus.getDefault().post(new BusEvent(410027));
    }
}
