/*
 * Reads the stored backup host list, adds one built-in host when that list is empty, and hands the
 * result to HostSelector before logging a host-start event.
 */
package app.network;

import android.text.TextUtils;

import app.analytics.EventLogger;
import w9.HttpConfig;
import json.TypeReference;
import app.util4.ListUtils;
import app.util4.UserPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class HostBackupLoader implements Runnable {

    @Override
    public void run() {
        String backUpHost = UserPrefs.getString("sp.back.up.host", "");
        List<String> hosts = new ArrayList<>();
        if (!TextUtils.isEmpty(backUpHost)) {
            // The anonymous TypeReference subclass keeps the generic List<String> type so Gson can
            // parse the stored JSON array into strings.
            Type type = new TypeReference<List<String>>() {
            }.getType();
            hosts = new Gson().fromJson(backUpHost, type);
        }
        if (ListUtils.isEmpty(hosts)) {
            hosts.add("https://api.reader.example/");
        }
        HostSelector.tryHosts(hosts);
        EventLogger.logHost("1", "");
        FirebaseAnalytics.getInstance(HttpConfig.context).logEvent("host_start", null);
    }
}
