/*
 * Keeps a search history table whose entries are matched by bookId and capped at MAX_COUNT rows.
 * insertSearchHistory merges or adds an entry, then trims the oldest entries by Time inside one
 * session transaction. The getters return the newest entries by Time, and the delete methods
 * remove entries by bookId list directly in SQL.
 */
package com.ixtarex.buenovela.db.manager;

import android.text.TextUtils;

import app.util4.ListUtils;

import com.ixtarex.buenovela.db.dao.SearchDao;
import com.ixtarex.buenovela.db.entity.Search;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class SearchManager extends BaseDaoManager<SearchDao> {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    private static volatile SearchManager instance;
    private final static int MAX_COUNT = 20;

    public static SearchManager getInstance() {
        if (instance == null) {
            synchronized (SearchManager.class) {
                if (instance == null) {
                    instance = new SearchManager();
                }
            }
        }
        return instance;
    }

    @Override
    public SearchDao getEntityDao() {
        return DaoManager.getInstance().getSearchDao();
    }

    /**
     * Removes the count - MAX_COUNT rows with the smallest Time; with 23 rows the 3 oldest go, and
     * with 20 or fewer nothing happens.
     */
    private void deleteOldSearchs() {
        long count = getEntityDao().count();
        if (count > MAX_COUNT) {
            QueryBuilder<Search> builder = getEntityDao().queryBuilder();
            builder.orderAsc(SearchDao.Properties.Time);
            builder.limit((int) (count - MAX_COUNT));
            List<Search> search = builder.list();
            if (ListUtils.isNotEmpty(search)) {
                getEntityDao().deleteInTx(search);
            }
        }
    }

    public List<Search> getSearchHistory() {
        // Returns the newest six entries by Time, excluding SearchType 1; getSearchHistoryOpt
        // returns the newest ten of any type.
        return getEntityDao().queryBuilder().where(SearchDao.Properties.SearchType.notEq(1)).limit(6).orderDesc(SearchDao.Properties.Time).list();
    }

    public List<Search> getSearchHistoryOpt() {
        return getEntityDao().queryBuilder().limit(10).orderDesc(SearchDao.Properties.Time).list();
    }

    public void insertSearchHistory(Search item) {
        // Requires a non-empty bookId and a session; the trim runs in the same transaction right
        // after the insert, so the cap holds once it commits.
        if (item != null && !TextUtils.isEmpty(item.getBookId()) && getEntityDao().getSession() != null) {
            getEntityDao().getSession().runInTx(() -> {
                insertSearch(item);
                deleteOldSearchs();
            });
        }
    }

    public void insertSearch(Search item) {
        try {
            // Matches an existing row by bookId; only the first match is updated.
            List<Search> searchs = getEntityDao().queryRaw("where bookId = ?", item.getBookId());
            if (searchs != null && searchs.size() > 0) {
                Search search = searchs.get(0);
                // Only non-empty fields and a positive time overwrite stored values, so a partial
                // item refreshes the entry without blanking the rest.
                if (!TextUtils.isEmpty(item.getAuther())) {
                    search.setAuther(item.getAuther());
                }
                if (!TextUtils.isEmpty(item.getBookId())) {
                    search.setBookId(item.getBookId());
                }
                if (!TextUtils.isEmpty(item.getBookName())) {
                    search.setBookName(item.getBookName());
                }
                if (!TextUtils.isEmpty(item.getCover())) {
                    search.setCover(item.getCover());
                }
                if (item.getTime() > 0) {
                    search.setTime(item.getTime());
                }
                getEntityDao().updateInTx(search);
            } else {
                // With no match, the item is inserted, or it replaces a row that has the same
                // primary key.
                getEntityDao().insertOrReplaceInTx(item);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void clearHistory() {
        getEntityDao().deleteAll();
    }

    public void deleteSearch(List<String> bookIds) {
        QueryBuilder<Search> builder = getEntityDao().queryBuilder();
        builder.where(SearchDao.Properties.BookId.in(bookIds));
        // Deletes in SQL without detaching Search objects that are already cached.
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteSearchOutInList(List<String> bookIds) {
        QueryBuilder<Search> builder = getEntityDao().queryBuilder();
        // Deletes every entry whose bookId is not in the list, leaving only the listed books.
        builder.where(SearchDao.Properties.BookId.notIn(bookIds));
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
