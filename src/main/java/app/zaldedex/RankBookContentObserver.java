/*
 * Merges paged book content delivered by LiveData into the rank activity's cache and then renders
 * it. Each emission is keyed by its list id and genres id; the first page for a key is stored as
 * is, and later pages for the same key append their records to the stored object and advance its
 * current page.
 */
package app.zaldedex;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.model.ZaldeDexListBookContentInfo;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;

import app.util4.AppLogger;

/**
 * LiveData observer for book content in SyveTraRankListActivity.
 */
public final class RankBookContentObserver implements Observer {

    public final SyveTraRankListActivity activity;

    public RankBookContentObserver(SyveTraRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        ZaldeDexListBookContentInfo bookContent = (ZaldeDexListBookContentInfo) object;
        String key = SyveTraRankListActivity.buildCacheKey(bookContent.zaldeDexId, bookContent.zaldeDexGenresId);
        if (activity.bookContentCache.containsKey(key)) {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("Robin-ZaldeDex : key : " + key + ", Update Cache！");
            }
            ZaldeDexListBookContentInfo existing = activity.bookContentCache.get(key);
            existing.setCurrent(bookContent.getCurrent());
            existing.getRecords().addAll(bookContent.getRecords());
        } else {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("Robin-ZaldeDex : key : " + key + ", Add to Cache！");
            }
            activity.bookContentCache.put(key, bookContent);
        }
        // Only the newly delivered page is passed to showBookList, not the merged cache entry.
        activity.showBookList(bookContent);
    }
}
