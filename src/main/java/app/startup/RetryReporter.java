/*
 * Reports one step of retrying a request across hosts. When action is "2", the given host becomes
 * the base URL and a backup-success event is fired; any other action fires an origin-failure
 * event. Either way, a csbyym event carrying the action, error text, request id, path and domain
 * is sent through EventLogger.
 */
package app.startup;

import android.text.TextUtils;

import app.analytics.EventLogger;
import app.network.HostSelector;
import app.tasks.MapBuilder;
import app.util4.AppLogger;

import com.ixtarex.buenovela.AppContext;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.HashSet;

import w9.HttpConfig;

public final class RetryReporter {

    public static void reportRetryStep(String action, String errorMsg, String timestamp, String dbInfo, String host) {
        final AppContext applicationContext = AppContext.instance;
        if(AppLogger.debugEnabled){
            AppLogger.logDebug("ZORVEK---retryStep: action = " + action + ", domain = " + host);
        }
        // "2": the backup domain succeeded
        if (TextUtils.equals(action, "2")){
            // Only a successful backup host is stored as the base URL; failure steps leave it
            // unchanged.
            HostSelector.setBaseUrl(host);
            FirebaseAnalytics.getInstance(HttpConfig.context).Buenovela("csbyym_backupdomain_success",null);
        }else{
            //初始域名
            FirebaseAnalytics.getInstance(HttpConfig.context).Buenovela("csbyym_origin_failed",null);
        }
        HashSet<Integer> eventCodes = EventLogger.loggedHashes;
        HashMap params = MapBuilder.of("action", action, "error_desc", errorMsg);
        params.put("request_id", timestamp);
        params.put("path", dbInfo);
        params.put("domain", host);
        EventLogger.report("csbyym", params);
    }

}
