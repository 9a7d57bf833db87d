/*
 * Keeps the fragment's per-list book cache in step with incoming pages and shows pages that are
 * not preloaded. Entries are keyed by genres and type: a refresh replaces the entry, a first page
 * creates it, and later pages are appended to it.
 */
package app.rank.listener;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.model.RankListBookContentInfo;
import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;

import app.util4.AppLogger;

/**
 * Observer for book cache updates
 */
public final class RankCacheObserver implements Observer<RankListBookContentInfo> {
    public final RankNativeFragment fragment;

    public RankCacheObserver(RankNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RankListBookContentInfo info) {
        RankNativeFragment f = fragment;
        String key = RankNativeFragment.buildCacheKey(info.genresId, info.typeId);
        
        if (info.isPullToRefresh) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("Home-Rank : key : " + key + ", Add to Cache！(Refresh)");
            }
            f.bookCache.put(key, info);
        } else {
            // A preloaded page for a list that is already cached is neither merged nor shown.
            if (f.bookCache.containsKey(key)) {
                if (!info.isPreload) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("Home-Rank : key : " + key + ", Update Cache！");
                    }
                    RankListBookContentInfo list = f.bookCache.get(key);
                    if (list != null) {
                        // Comparing page numbers stops the same page from being appended twice.
                        // For example, a cached page 1 with 20 records plus an incoming page 2
                        // with 20 records gives page 2 with 40 records.
                        if (list.getCurrent() != info.getCurrent()) {
                            list.setCurrent(info.getCurrent());
                            list.getRecords().addAll(info.getRecords());
                        }
                    }
                }
            } else {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("Home-Rank : key : " + key + ", Add to Cache！(New)");
                }
                f.bookCache.put(key, info);
            }
        }
        
        if (!info.isPreload) {
            // The incoming page is passed here, not the merged cache entry.
            f.showBookList(info);
        }
    }
}
