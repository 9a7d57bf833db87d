/*
 * Handles a shelf reply. It stores the returned count in the "sp.shelf.max.count" preference and,
 * when the reply lists books, logs their number and queues a DeleteBooksRunnable with the reply.
 * Errors and null replies are ignored.
 */
package app.viewmodel;

import app.analytics.EventLogger;
import app.mediation.ads.DeleteBooksRunnable;
import network.ApiObserver;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.ListUtils;
import app.util4.UserPrefs;
import com.ixtarex.buenovela.model.ShelfDelSimpleModel;

import java.util.HashMap;
import java.util.HashSet;

public final class ShelfCountObserver extends ApiObserver<ShelfDelSimpleModel> {
    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onSuccess(ShelfDelSimpleModel response) {
        if (response != null) {
            if (AppLogger.debugEnabled)AppLogger.logDebug("shelfDdt result cnt : " + response.cnt
                    + ", size : " + response.getInfosSize());

            int cnt = response.cnt;
            // The count is written only when it differs from the stored value, which defaults to
            // 0.
            if (UserPrefs.getInt("sp.shelf.max.count", 0) != cnt) {
                UserPrefs.setInt("sp.shelf.max.count", cnt);
            }

            // An empty or null info list skips both the event and the delete task.
            if (!ListUtils.isEmpty(response.infos)) {
                int infosSize = response.getInfosSize();
                HashSet<Integer> eventSet = EventLogger.eventSet;
                HashMap<String, Object> map = new HashMap<>();
                map.put("booksCount", infosSize);
                EventLogger.logEvent("", map);
                // The observer itself and the full reply are handed to the background runnable.
                ThreadPools.executeBackground(new DeleteBooksRunnable(1,this,response));
            }
        }
    }
}
