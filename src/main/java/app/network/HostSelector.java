/*
 * Walks a list of candidate base URLs one entry at a time, sending a health check to each and
 * switching the app's base URL to the first entry that does not fail with error code -3. Progress
 * lives in static fields: hostIndex marks the entry under test, state holds the phase, and
 * lastSwitchTime opens a window in which further switches are refused. tryHosts calls itself,
 * directly or from the health-check callback, to move to the next entry, and setBaseUrl applies
 * the chosen URL and announces it.
 */
package app.network;

import com.ixtarex.buenovela.net.BaseObserver;
import app.analytics.EventLogger;
import app.analytics.BigDataReporter;
import android.net.Uri;
import android.text.TextUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import w9.HttpConfig;
import app.startup.ResultDispatcher;
import app.callback3.RxBus;
import com.lib.http.HttpGlobal;
import java.util.HashMap;
import java.util.List;
import valrivex.LogHelper;
import app.util4.AppLogger;
import app.util4.ListUtils;

public final class HostSelector {
  public static long lastSwitchTime;
  public static int hostIndex;
  public static int state = 0; // 0: 未初始化，准备好了，没有切换时间限制，没有重试限制  1: 正在重试
  // 2:切换地址中 在一段时间内不接收切换请求 3: 最终切换失败
  private static final int MAX_RETRY_INTERVAL = 15 * 1000;

  public static void tryHosts(List<String> hosts) {
    // Returns at once while state is 2, which setBaseUrl sets after a switch.
    if (state == 2) {
      return;
    }
    if (ListUtils.isEmpty(hosts)) {
      hostIndex = 0;
      state = 3;
      return;
    }

    // An index past the end means each entry was tried: with three hosts, index 3 lands here, the
    // index is reset for a later walk and state 3 marks final failure.
    if (hostIndex >= hosts.size()) {
      hostIndex = 0;
      state = 3;
      EventLogger.logHost("4", "");
      FirebaseAnalytics.getInstance(HttpConfig.appContext).
          logEvent("host_req_all_failed", null);
      return;
    }
    state = 1;
    String url = hosts.get(hostIndex);
    if (url.startsWith("http://") || url.startsWith("https://")) {
      Uri uri = Uri.parse(url);
      String host = uri.getHost();
      BookApi.getInstance().checkHealth(
          new ApiCallback() {
            @Override
            public void onNext(Object response) {
              // A success resets the index so a later walk starts again from the first entry.
              hostIndex = 0;
              BaseObserver.resetFailCount();
              setBaseUrl(url);
              HashMap<String, Object> paramsMap = new HashMap<>();
              paramsMap.put("host", host);
              BigDataReporter.getInstance().logEvent("host", paramsMap);
              EventLogger.logHost("2", host);
              FirebaseAnalytics.getInstance(HttpConfig.appContext).
                  logEvent("host_req_success", null);
            }

            @Override
            public void onNetError(int errorCode, String msg) {
              if (AppLogger.debugEnabled) {
                LogHelper.log("ARNOLD---onNetError: msg = " + msg + ",  url = " + url);
              }
              // -3 视为当前地址请求失败，尝试下一个地址
              if(errorCode == -3) {
                // The index moves before the recursive call so that call tests the next entry.
                hostIndex++;
                HostSelector.tryHosts(hosts);
                EventLogger.logHost("3", host);
                FirebaseAnalytics.getInstance(HttpConfig.appContext).
                    logEvent("host_req_failed", null);
              } else {
                // Any other error code counts as a reachable host, so this URL is applied as on
                // success.
                hostIndex = 0;
                BaseObserver.resetFailCount();
                setBaseUrl(url);
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("host", host);
                BigDataReporter.getInstance().logEvent("host", paramsMap);
                EventLogger.logHost("2", host);
                FirebaseAnalytics.getInstance(HttpConfig.appContext).
                    logEvent("host_req_success", null);
              }
            }

            @Override
            public void onError(Throwable t) {
              super.onError(t);
              if (AppLogger.debugEnabled) {
                LogHelper.log("ARNOLD---onNetError: msg = " + t.getMessage() + ",  url = " + url);
              }
            }

            @Override
            public void onComplete() {
            }
          });
    } else {
      // An entry without an http or https scheme gets no request. The index moves and the walk
      // goes on with the following entry.
      hostIndex++;
      tryHosts(hosts);
    }

  }

  public static void setBaseUrl(String baseUrl) {
    // Within 15 seconds of the last switch, switch requests are ignored; after that window, state
    // 2 alone no longer blocks a switch.
    if (state == 2 && System.currentTimeMillis() < lastSwitchTime + MAX_RETRY_INTERVAL) {
      return;
    }
    // The trailing slash is added first so the comparison below treats a URL with and without one
    // alike.
    if (!baseUrl.endsWith("/")) {
      baseUrl += "/";
    }

    if (TextUtils.equals(HttpConfig.getBaseUrl(), baseUrl)) {
      return;
    }

    state = 2;
    HttpConfig.customBaseUrl = baseUrl;
    lastSwitchTime = System.currentTimeMillis();
    HttpGlobal.getInstance().setBaseUrl(HttpConfig.getBaseUrl());
    HttpGlobal.getInstance().clearFailDomains();
    ResultDispatcher.dispatch(410027, RxBus.getDefault());
  }
}
