/*
 * Removes every shared-preference entry whose key starts with sp.change.auto.order. It collects
 * the matching keys from SpHelper.getAll and deletes them in one removeKeys call.
 */
package app.viewmodel;

import app.util4.AppLogger;
import app.util4.ListUtils;
import app.util4.SpHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class CancelMapClearTask implements Runnable {
    @Override
    public final void run() {
        try {
            SpHelper.getInstance().getClass();
            Map map = SpHelper.getAll();
            ArrayList list = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                if (key.startsWith("sp.change.auto.order.")) {
                    list.add(key);
                }
            }
            // removeKeys is skipped when nothing matched.
            if (!ListUtils.isEmpty(list)) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("[VN]:: clearCancelMap:: dealList size = " + list.size());
                }
                SpHelper.getInstance().getClass();
                SpHelper.removeKeys(list);
            }
        } catch (Exception e) {
            AppLogger.logDebug("Exception:: " + e.getMessage());
        }
    }
}
