/*
 * Wipes local user data in one pass: books, chapters, bookmarks and search history from the
 * database, then the stored activity dialog ids, then the file cache through CacheClearer on a
 * background pool.
 */
package app.viewmodel;

import cache2.CacheClearer;
import cache2.CacheRepository;
import com.ixtarex.buenovela.db.DBUtils;
import app.network.ThreadPools;
import app.util4.UserPrefs;

public final class ClearAllDataTask implements Runnable {

    @Override
    public void run() {
        DBUtils.getBookInstance().deleteAllBooK();
        DBUtils.getChapterInstance().deleteAllChapter();
        DBUtils.getBookMarkInstance().deleteAllMark();
        DBUtils.getSearchInstance().clearHistory();
        UserPrefs.putString("sp.activity_dialog_ids", "");

        CacheRepository.getInstance();
        ThreadPools.executeBackground(new CacheClearer());
    }

}
