/*
 * Measures the local clock's offset from a reference time. On API 33 and above it reads
 * TimeClock.currentClock(), otherwise it asks NTP servers through NtpClient. A positive reference
 * time gives offset = local − reference. The offset is persisted under sp.time_dif and set as
 * GroupLogReporter.timeDifference, which queued events subtract from their timestamps.
 */
package app.report;

import android.os.Build;

import app.analytics.EventLogger;

import app.util4.AppLogger;

import app.util4.SpHelper;

import com.ixtarex.buenovela.log.SensorLog;

import java.util.HashSet;

import org.json.JSONObject;

public final class TimeSyncTask implements Runnable {
    @Override
    public final void run() {
        try {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("[LOG MULTI] start time: " + System.currentTimeMillis());
            }
            long timeStamp;
            if (Build.VERSION.SDK_INT >= 33) {
                timeStamp = TimeClock.currentClock().millis();
            } else {
                timeStamp = NtpClient.fetchTime();
            }
            // A non-positive timestamp counts as failure; the stored and static offsets stay as
            // they were.
            if (timeStamp > 0) {
                long localTime = System.currentTimeMillis();
                // Example: local 1,000,500 and reference 1,000,000 give 500, meaning the device
                // runs 500 ms ahead.
                long timeDifference = localTime - timeStamp;
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("[LOG MULTI] localTime: " + localTime);
                    AppLogger.logDebugDetailed("[LOG MULTI] serverTime: " + timeStamp);
                    AppLogger.logDebugDetailed("[LOG MULTI] time Dif: " + timeDifference + "ms");
                }
                // Read before the overwrite below because the delta needs it; -1 means none
                // stored, so a first sync sends no sjjz event.
                long oldTimeDifference = SpHelper.getLong("sp.time_dif", -1);
                SpHelper.putLong("sp.time_dif", timeDifference);
                // The returned instance is discarded; the offset is written to a static field.
                GroupLogReporter.getInstance();
                GroupLogReporter.timeDifference = timeDifference;
                if (oldTimeDifference != -1) {
                    // report how much the clock offset changed since the last sync
                    long deltaDifference = timeDifference - oldTimeDifference;
                    HashSet<Integer> ids = EventLogger.loggedHashes;
                    try {
                        JSONObject object = new JSONObject();
                        object.put("current_delta", timeDifference);
                        object.put("delta_dif", deltaDifference);
                        SensorLog.getInstance().logEvent("sjjz", object);
                    } catch (Exception e) {
                        AppLogger.logInfo("Exception");
                    }
                }
            }
        } catch (Exception e) {
            // Any failure ends the task with only an empty debug log.
            AppLogger.logDebugDetailed("");
        }
    }
}
