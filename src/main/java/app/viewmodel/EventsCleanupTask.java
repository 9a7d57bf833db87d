/*
 * Prunes old rows from the events store and reports the size value returned by clearOldData as a
 * "sjkdx" event with a "db_size" parameter.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.manager.EventsManager;
import com.ixtarex.buenovela.log.SensorLog;

import java.util.HashSet;

import org.json.JSONObject;

import app.analytics.EventLogger;
import app.util4.AppLogger;

/**
 * 清理旧事件数据并上报数据库大小
 */
public final class EventsCleanupTask implements Runnable {

    @Override
    public void run() {
        long dbSize = EventsManager.getInstance().clearOldData();
        HashSet<Integer> eventTypes = EventLogger.eventTypes;
        // JSONObject.put can throw JSONException; catching it means a reporting failure only logs
        // and does not undo the cleanup already done.
        try {
            JSONObject params = new JSONObject();
            params.put("db_size", dbSize);
            SensorLog.getInstance().logEvent("sjkdx", params);
        } catch (Exception e) {
            AppLogger.logDebug("Exception");
        }
    }
}
