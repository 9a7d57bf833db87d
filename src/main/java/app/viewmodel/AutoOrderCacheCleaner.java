/*
 * Deletes every stored preference whose key begins with "sp.change.auto.order." and reports how
 * many were removed. run scans the full preference map from SpHelper, collects the matching keys,
 * removes them in one removeKeys call and then logs an analytics event that carries the count.
 */
package app.viewmodel;

import app.analytics.EventLogger;
import app.util4.AppLogger;
import app.util4.ListUtils;
import app.util4.SpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AutoOrderCacheCleaner implements Runnable {
    @Override
    public final void run() {
        try {
            Map all = SpHelper.getInstance().getAll();
            ArrayList arrayList = new ArrayList<>();
            // Collects every stored auto-order preference key
            for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                String str = (String) entry.getKey();
                if (str.startsWith("sp.change.auto.order.")) {
                    arrayList.add(str);
                }
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("[VN]:: clearCancelMap:: dealList size = " + arrayList.size());
            }
            // When no key matches, nothing is removed and no event is sent; with three matching
            // keys, transfer_size is 3.
            if (!ListUtils.isEmpty(arrayList)) {
                SpHelper.getInstance().removeKeys(arrayList);
                int size = arrayList.size();
                HashMap<String, Object> params = new HashMap<>();
                params.put("transfer_size", size);
                EventLogger.logEvent("qydgsp", params);
            }
        } catch (Exception e) {
            AppLogger.logDebug("Exception:: " + e.getMessage());
        }
    }
}
